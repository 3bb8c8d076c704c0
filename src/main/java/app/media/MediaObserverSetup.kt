/*
 * Wraps the start of one MediaFolderWatcher as a suspend function, so a manager can launch each
 * folder's watcher in its own coroutine.
 */
package app.media

import app.model.IntroItem
import kotlinx.coroutines.CoroutineScope

/** Setup coroutine of one watched folder (label and its two candidate paths) of a manager. */
class MediaObserverSetup(
    private val paths: IntroItem,
    private val manager: MediaObserverManager,
    private val folderName: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = MediaFolderWatcher(Pair(paths.label as String, paths.pair as String), manager, folderName)()
}
