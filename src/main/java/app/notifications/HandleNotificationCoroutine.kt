/*
 * Lets the service launch the processing of one notification as a coroutine body. That body runs
 * ProcessNotificationCoroutine over the notification and its id.
 */
package app.notifications

import android.app.Notification
import kotlinx.coroutines.CoroutineScope
import restore.deleted.messages.recoveryapp.Service.NotificationService

/**
 * Runs the processing of one accepted notification. hash is the key of the message the service
 * remembered; sourceId the notification's id.
 */
class HandleNotificationCoroutine(
    private val service: NotificationService,
    val hash: Int,
    private val notification: Notification,
    private val sourceId: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProcessNotificationCoroutine(notification, service, sourceId).run()
    }
}
