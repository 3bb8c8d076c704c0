/*
 * Makes logging an app exception event synchronous. logEventAndAwait holds lock, so only one
 * caller waits at a time. It publishes a fresh latch in pendingLatch, passes the parameters to the
 * MultiHandler and blocks until onEvent, called back by Analytics, counts the latch down or the
 * wait expires. onEvent ignores events while no latch is set, and any name other than "_ae".
 */
package app.analytics;

import android.os.Bundle;
import android.util.Log;

import app.dispatch.MultiHandler;

import logging.CrashlyticsLogger;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Logs app exception events (named "_ae") to Analytics and waits until the Analytics listener reports them back.
 */
public final class AnalyticsExceptionWaiter implements AnalyticsEventListener, AnalyticsEventSink {
  public final Object lock = new Object();
  /**
   * Unit for the fixed wait count of 500; TimeUnit.MILLISECONDS, for example, caps each wait at
   * half a second.
   */
  public final TimeUnit timeout;
  public final MultiHandler analytics;

  public CountDownLatch pendingLatch;

  public AnalyticsExceptionWaiter(MultiHandler analytics, TimeUnit timeout) {
    this.analytics = analytics;
    this.timeout = timeout;
  }

  @Override
  public void logEventAndAwait(Bundle parameters) {
    synchronized (lock) {
      final CrashlyticsLogger logger = CrashlyticsLogger.INSTANCE;
      logger.logDebug("Logging event _ae to Firebase Analytics with params " + parameters);
      // The latch is published before logEvent, so a callback that arrives during that call
      // already finds it.
      pendingLatch = new CountDownLatch(1);
      analytics.logEvent(parameters);

      logger.logDebug("Awaiting app exception callback from Analytics...");
      try {
        if (pendingLatch.await(500, timeout)) {
          logger.logDebug("App exception callback received from Analytics listener.");
        } else {
          logger.logWarning("Timeout exceeded while awaiting app exception callback from Analytics listener.", null);
        }
      } catch (InterruptedException ie) {
        // An interrupt ends the wait early and is only logged; the latch is still cleared below.
        Log.e("FirebaseCrashlytics", "Interrupted while awaiting app exception callback from Analytics " +
            "listener.", null);
      }

      // Regardless of what happened, null the latch since the wait is definitely over.
      pendingLatch = null;
    }
  }

  @Override
  public void onEvent(Bundle params, String name) {
    // Read once into a local, so a reset to null by the waiting thread between the check and
    // countDown cannot raise a NullPointerException.
    CountDownLatch pendingLatch = this.pendingLatch;
    if (pendingLatch == null) {
      return;
    }
    if ("_ae".equals(name)) {
      pendingLatch.countDown();
    }
  }
}
