package tasks;

/**
 * Stand-in for the Play In-App Review service (a Play Store service, not part of this build): holds
 * the task that the store's answer ends.
 */
public final class ReviewResultSink {
    public final ReviewTaskResult task = new ReviewTaskResult();
}
