package app.analytics;

import android.os.Bundle;

/**
 * A listener for Analytics events.
 */
public interface AnalyticsEventListener {

  /**
   * Called when an Analytics event is received.
   *
   * @param params the Bundle of Parameters associated with the event.
   * @param name the name of the event.
   */
  void onEvent(Bundle params, String name);
}
