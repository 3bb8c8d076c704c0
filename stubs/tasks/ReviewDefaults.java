package tasks;

import executors.MainThreadExecutor;

/**
 * Stand-in for the Play In-App Review service (a Play Store service, not part of this build): the
 * executor its listeners are told on.
 */
public final class ReviewDefaults {
    public static final MainThreadExecutor mainThread = new MainThreadExecutor();

    private ReviewDefaults() {
    }
}
