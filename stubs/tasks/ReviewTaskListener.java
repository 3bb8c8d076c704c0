package tasks;

import java.util.concurrent.Executor;

/**
 * Stand-in for the Play In-App Review service (a Play Store service, not part of this build): a
 * listener with the executor it is told on.
 */
public final class ReviewTaskListener {
    public final Executor executor;
    public final ReviewListener listener;

    public ReviewTaskListener(Executor executor, ReviewListener listener) {
        this.executor = executor;
        this.listener = listener;
    }
}
