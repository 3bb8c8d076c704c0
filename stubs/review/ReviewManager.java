package review;

/**
 * Stand-in for the Play In-App Review service (a Play Store service, not part of this build): the
 * review manager that ReviewLauncher is handed.
 */
public interface ReviewManager {
    tasks.ReviewTaskResult requestReviewFlow();
}
