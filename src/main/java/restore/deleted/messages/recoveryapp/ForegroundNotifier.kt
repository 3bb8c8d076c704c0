/*
 * The three-argument startForeground exists from API 29, so this call needs a device at that level
 * or above.
 */
package restore.deleted.messages.recoveryapp

import android.app.Notification
import android.app.Service
import android.content.pm.ServiceInfo

/** Puts the keep-alive service in the foreground with notification 101 (API 33+ caller). */
object ForegroundNotifier {

    // The manifest declares the service with foregroundServiceType="dataSync", and from API 34 the
    // type given here must be one of those declared.
    @JvmStatic
    fun showForeground(service: Service, notification: Notification) {
        // The id must be non-zero; calling again with 101 replaces the same notification rather
        // than posting another.
        service.startForeground(101, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC)
    }
}
