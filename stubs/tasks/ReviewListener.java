package tasks;

/**
 * Stand-in for the Play In-App Review service (a Play Store service, not part of this build): told
 * when a request has ended.
 */
public interface ReviewListener {
    void onComplete(ReviewTask task);
}
