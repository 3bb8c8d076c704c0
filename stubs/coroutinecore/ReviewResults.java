package coroutinecore;

import tasks.ReviewTaskResult;

/**
 * Stand-in for the Play In-App Review service (a Play Store service, not part of this build): tasks
 * that have already ended.
 */
public final class ReviewResults {
    private ReviewResults() {
    }

    public static ReviewTaskResult forResult(Object result) {
        ReviewTaskResult task = new ReviewTaskResult();
        task.complete(result, null);
        return task;
    }

    public static ReviewTaskResult forException(Exception exception) {
        ReviewTaskResult task = new ReviewTaskResult();
        task.complete(null, exception);
        return task;
    }
}
