/*
 * Serves as the factory of lazy values, so the container lookup waits until a value is first read.
 * The result is typed Any, and callers cast it.
 */
package app.notifications

import app.apps.AppRepository
import org.koin.android.ext.android.get
import restore.deleted.messages.recoveryapp.Service.NotificationService

/**
 * Looks up one of the service's repositories in the app's container: kind 0 the watched apps,
 * any other kind the messages.
 */
class LazyInitializer(private val service: NotificationService, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> service.get<AppRepository>()
            else -> service.get<NotificationRepository>()
        }
    }
}
