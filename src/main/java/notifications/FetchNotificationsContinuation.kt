package notifications

import app.notifications.NotificationRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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

/** fetchNotifications as a launch block, built by the main screen's delete task. */
class FetchNotificationsContinuation(
    private val viewModel: PackageViewModel,
    private val timestamps: List<Long>,
    private val callback: () -> Unit,
    // The callers pass null: the block gets its continuation from launch.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetchNotifications(viewModel.repository, timestamps, callback)
    }
}
