package notifications

import app.notifications.NotificationRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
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

/** The marking as a launch block, built by the conversation screen's mark tasks. */
class MarkNotificationsDeletedContinuation(
    private val viewModel: PackageViewModel,
    private val timestamps: List<Long>,
    private val deleted: Int,
    private val callback: () -> Unit,
    // The callers pass null: the block gets its continuation from launch.
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        markNotificationsDeleted(viewModel.repository, timestamps, deleted, callback)
    }
}
