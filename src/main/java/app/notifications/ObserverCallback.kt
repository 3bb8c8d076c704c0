/*
 * Receives the save result of one media observer set and only logs it with the set's index. It
 * changes no state.
 */
package app.notifications

import android.util.Log
import app.listeners.RecoveryListener
import restore.deleted.messages.recoveryapp.Service.NotificationService

/** The service's listener for one media observer set: 0 WhatsApp, 1 WhatsApp Business. */
class ObserverCallback(val service: NotificationService, val index: Int) : RecoveryListener {
    override fun invoke(saved: Boolean) {
        Log.e("whatsAppObservers", "deleted media saved: $saved, observers $index")
    }
}
