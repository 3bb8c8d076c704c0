package notifications

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun markNotificationsDeleted(
    repository: NotificationRepository,
    timestamps: List<Long>,
    deleted: Int,
    callback: () -> Unit,
) {
    // Sets the "deleted" column of every notification whose timestamp is in the list
    repository.dao.markNotification(timestamps, deleted)
    // The callback runs on the main thread, and is skipped if markNotification throws.
    withContext(Dispatchers.Main) {
        callback()
    }
}
