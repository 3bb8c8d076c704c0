package notifications

import app.notifications.NotificationRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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

/** The deletion as a launch block, built by the conversation screen's delete task. */
class DeleteNotificationsContinuation(
    private val viewModel: PackageViewModel,
    private val timestamps: List<Long>,
    private val callback: () -> Unit,
    // The callers pass null: the block gets its continuation from launch.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        deleteNotifications(viewModel.repository, timestamps, callback)
    }
}
