package notifications

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun fetchNotifications(
    repository: NotificationRepository,
    timestamps: List<Long>,
    callback: () -> Unit,
) {
    repository.dao.fetch2(timestamps)
    // The callback runs on the main thread, and only if fetch2 returns without throwing.
    withContext(Dispatchers.Main) {
        callback()
    }
}
