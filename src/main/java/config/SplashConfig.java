/*
 * Keeps the splash delay as static state shared across launches. initialize must run before the
 * splash lowers splashDelay, or a shortened value from an earlier launch carries over.
 */
package config;

import restore.deleted.messages.recoveryapp.ui.SplashActiviity;

/**
 * How long the splash screen waits before the timer routes onward. The splash shortens the delay
 * to 1000 ms when no validated network is found; each new splash starts from the default again.
 */
public final class SplashConfig {
    /**
     * The default delay in milliseconds, the same unit as the shortened 1000.
     */
    public static final long DEFAULT_DELAY = 3000L;
    public static long splashDelay = DEFAULT_DELAY;

    private SplashConfig() {
    }

    public static void initialize(SplashActiviity activity) {
        splashDelay = DEFAULT_DELAY;
    }
}
