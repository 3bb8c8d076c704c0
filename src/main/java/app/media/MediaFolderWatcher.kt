/*
 * Chooses an external-storage media directory by Android version and attaches file observers to
 * it, adding each to the shared manager's observers list before starting it. The two suffixes in
 * params are appended to the external storage root. The first is used on older releases and the
 * second on newer ones. The call suspends because on Android 10 the choice checks the disk on the
 * IO dispatcher.
 */
package app.media

import android.os.Build
import android.os.Environment
import android.util.Log
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MediaFolderWatcher(
    private val params        : Pair<String, String>,
    private val watcher       : MediaObserverManager,
    private val folderName    : String,
) {

    suspend operator fun invoke() {
        val SExternalUrl = params.first
        val MExternalUrl = params.second

        // Example: below Android 10 it is always root plus the first suffix, and on Android 11 and
        // above root plus the second. On Android 10 root plus the first suffix is used if it
        // exists, otherwise root plus the second suffix is taken without checking it.
        val appDirectoryUrl: String? = when {
            // below Android 10 the first path is used
            Build.VERSION.SDK_INT < Build.VERSION_CODES.Q -> {
                "${Environment.getExternalStorageDirectory().absolutePath}${SExternalUrl}"
            }
            // on Android 10 the folder is resolved in the background from both candidate paths
            Build.VERSION.SDK_INT == Build.VERSION_CODES.Q -> {
                val hardcodedUrl =  "${Environment.getExternalStorageDirectory().absolutePath}${SExternalUrl}"
                val externalUrl = "${Environment.getExternalStorageDirectory().absolutePath}${MExternalUrl}"
                when (watcher.mode) {
                    0 -> withContext(Dispatchers.IO) {
                        if (File(hardcodedUrl).exists()) hardcodedUrl else externalUrl
                    }
                    else -> withContext(Dispatchers.IO) {
                        if (File(hardcodedUrl).exists()) hardcodedUrl else externalUrl
                    }
                }
            }
            // Android 11 and above use the second path
            else -> "${Environment.getExternalStorageDirectory().absolutePath}${MExternalUrl}"
        }

        // Built whether or not that subfolder exists, and used only by the non-VoiceNotes branch.
        val privateFolderPath = "${appDirectoryUrl}/Private"

        val relativePath = "whatsapp_saved_media_folder/${folderName}"

        if(appDirectoryUrl != null){
            val mediaDir: File? = File("$appDirectoryUrl")
            // A missing path or a plain file adds no observers to the manager.
            if (mediaDir != null && mediaDir.exists() && mediaDir.isDirectory) {
                if(folderName.endsWith("VoiceNotes/")){
                    // listFiles returns null on an I/O error, and the let block is then skipped.
                    // For folderName Media/VoiceNotes/ and a child named a1, the relative path is
                    // the saved-media prefix followed by Media/VoiceNotes/a1.
                    val allFiles = mediaDir.listFiles()
                    allFiles?.let {
                        for(targetFolder in allFiles){
                            val filePath = "whatsapp_saved_media_folder/${folderName}${targetFolder.name}"

                            val observer = WhatsAppFileObserver(
                                watcher,
                                targetFolder.absolutePath,
                                filePath
                            )
                            watcher.observers.add(observer)
                            observer.startWatching()

                        }
                    }
                }else {
                    val observer = WhatsAppFileObserver(
                        watcher,
                        mediaDir.absolutePath,
                        relativePath
                    )
                    watcher.observers.add(observer)

                    observer.startWatching()

                    // Given the same relativePath as the main-directory observer.
                    val privateObserver = WhatsAppFileObserver(
                        watcher,
                        privateFolderPath,
                        relativePath
                    ) // for Watching Private Folder
                    watcher.observers.add(privateObserver)

                    privateObserver.startWatching()

                    Log.e("whatsAppObservers01", "observer watching, path: ${mediaDir.absolutePath}")
                }
            }
        }
    }
}
