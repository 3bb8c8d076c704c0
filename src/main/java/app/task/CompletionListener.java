/*
 * Bridges a callback-style task to an Awaiter. When the task completes, the waiter is resumed with
 * the result, cancelled, or resumed with the exception after it passes through c_2.s.
 */
package app.task;

import com.bumptech.glide.c_2;

import coroutine.Awaiter;
import coroutine.AwaiterImpl;

import review.ReviewListener;
import review.ReviewTask;
import review.ReviewTaskResult;

public final class CompletionListener implements ReviewListener {
    public final Awaiter completionSource;

    public CompletionListener(AwaiterImpl completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void onComplete(ReviewTask task) {
        Exception exception = task.getException();
        // The exception is checked first, so a failed task never reaches the canceled flag. The
        // cast requires the task's runtime type to be ReviewTaskResult.
        if (exception == null) {
            if (((ReviewTaskResult) task).canceled) {
                completionSource.cancel(null);
            } else {
                completionSource.resumeWith(task.getResult());
            }
        } else {
            completionSource.resumeWith(c_2.s(exception));
        }
    }
}
