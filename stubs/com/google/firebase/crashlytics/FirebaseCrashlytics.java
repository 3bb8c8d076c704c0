package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Stand-in for the Firebase Crashlytics crash-reporting service (a network service, not part of
 * this build): it sends nothing and only writes the recorded exception to the log, so that the
 * code that reports to it runs.
 */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private FirebaseCrashlytics() {
    }

    /**
     * This works without an initialized FirebaseApp, which the library's getInstance requires.
     */
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w("FirebaseCrashlytics", "recordException (stand-in, not sent)", throwable);
    }
}
