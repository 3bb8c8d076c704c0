package tasks;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Play In-App Review service (a Play Store service, not part of this build): a
 * request's task. Once it has ended, flushListeners tells every listener.
 */
public final class ReviewTaskResult extends ReviewTask {
    public final List<ReviewTaskListener> listeners = new ArrayList<>();
    public boolean complete;
    public Object result;
    public Exception exception;

    public void complete(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
        this.complete = true;
        flushListeners();
    }

    public void flushListeners() {
        if (!complete) {
            return;
        }
        for (ReviewTaskListener listener : new ArrayList<>(listeners)) {
            listener.executor.execute(() -> listener.listener.onComplete(this));
        }
        listeners.clear();
    }

    @Override
    public boolean isSuccessful() {
        return complete && exception == null;
    }

    @Override
    public Object getResult() {
        return result;
    }
}
