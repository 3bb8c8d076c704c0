/*
 * Filters posted notifications. It reads the watched apps from the service's first repository and
 * forwards the notification only when its package is among them.
 */
package app.notifications

import android.service.notification.StatusBarNotification
import app.apps.AppRepository
import kotlinx.coroutines.CoroutineScope
import restore.deleted.messages.recoveryapp.Service.NotificationService

/** Hands a posted notification to the service when it comes from a watched app. */
class PostedCoroutine(
    private val sbn: StatusBarNotification,
    private val service: NotificationService,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The cast expects lazyFirst to hold the watched-apps repository.
        val watched = (service.lazyFirst as AppRepository).getApps()
        if (watched.any { it.packageName == sbn.packageName }) {
            service.handleNotification(sbn)
        }
    }
}
