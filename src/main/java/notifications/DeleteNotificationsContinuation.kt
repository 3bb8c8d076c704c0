package notifications

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun deleteNotifications(
    repository: NotificationRepository,
    timestamps: List<Long>,
    callback: () -> Unit,
) {
    repository.dao.deleteAll(timestamps)
    // The callback runs on the main thread, and only if deleteAll returns without throwing.
    withContext(Dispatchers.Main) {
        callback()
    }
}
