/*
 * Holds the recovered media files and a filtered view of them for the UI, and copies chosen files
 * into a download folder. loadFiles scans repo.filesDir into _mediaFiles, and filteredMediaFiles
 * combines that list with _filter, so both loadFiles and setFilter change what is shown. saveFiles
 * copies files into repo.downloadDir and then sets the downloaded flag on the copied items in
 * _mediaFiles, which flows on to filteredMediaFiles.
 */
package app.viewmodel

import android.media.MediaScannerConnection
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.storage.MediaFilter
import app.storage.StoragePaths
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import restore.deleted.messages.recoveryapp.model.MediaFileModel

class RestoreMediaViewModel(
    private val repo: StoragePaths
) : ViewModel() {

    private val _mediaFiles = MutableStateFlow<List<MediaFileModel>>(emptyList())
    private val _filter = MutableStateFlow(MediaFilter.ALL)

    /**
     * Recomputed whenever either flow changes; a filter other than ALL keeps items whose type
     * equals the filter's name in lower case, so a filter named VIDEO keeps items typed "video".
     * Eagerly starts collecting at construction.
     */
    val filteredMediaFiles: StateFlow<List<MediaFileModel>> =
        combine(_mediaFiles, _filter) { files, filter ->
            if (filter == MediaFilter.ALL) files
            else files.filter { it.type == filter.name.lowercase() }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    init {
        loadFiles()
    }

    /** Shows only the files of the given category from now on. */
    fun setFilter(filter: MediaFilter) {
        _filter.value = filter
    }

    /**
     * Replaces the whole list rather than merging into it; the scan runs inside the update lambda,
     * which MutableStateFlow.update may run again if another update lands at the same time.
     */
    fun loadFiles() {
        _mediaFiles.update {
            val filesList = ArrayList<File>()
            val dir = repo.filesDir
            // A missing filesDir, or one that is not a directory, yields an empty list.
            if (dir.exists() && dir.isDirectory) {
                dir.walkTopDown().forEach { file ->
                    if (file.isFile) {
                        filesList.add(file)
                    }
                }
            }
            filesList.sortBy { it.name }

            val downloadList = ArrayList<File>()
            val downloadFile = repo.downloadDir
            if (downloadFile.exists()) {
                // Only the direct children of downloadDir count; listFiles returns null when it
                // cannot list the folder, and then no file is treated as downloaded.
                downloadFile.listFiles()?.let { files ->
                    downloadList.addAll(files)
                }
            }
            val downloadNameList = downloadList.map { it.name }
            // Each type comes from the text after the last dot, lower-cased: "IMG.JPG" becomes
            // "image", while a name with no dot or an unknown extension becomes "document".
            filesList.map { file ->
                MediaFileModel(
                    path = file.path,
                    time = SimpleDateFormat(
                        "hh:mm a",
                        Locale.getDefault()
                    ).format(Date(file.lastModified())),
                    size = run {
                        val sizeFile = File(file.path)
                        val size = if (sizeFile.exists()) sizeFile.length() else 0L
                        // Whole-unit integer division: 1536 bytes gives "1 KB" and 1023 gives
                        // "1023 B"; a file gone since the scan shows "0 B".
                        when {
                            size < 1024 -> "$size B"
                            size < 1024 * 1024 -> "${size / 1024} KB"
                            size < 1024 * 1024 * 1024 -> "${size / (1024 * 1024)} MB"
                            else -> "${size / (1024 * 1024 * 1024)} GB"
                        }
                    },
                    date = SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).format(
                        Date(
                            file.lastModified()
                        )
                    ),
                    type = when (file.name.substringAfterLast('.', "").lowercase()) {
                        "jpg", "jpeg", "png" -> "image"
                        "mp4", "3gp" -> "video"
                        "wav", "opus", "mp3" -> "audio"
                        "webp" -> "sticker"
                        "gif" -> "gif"
                        else -> "document"
                    },
                    downloaded = file.name in downloadNameList
                )
            }
        }
    }

    /**
     * Copies each item into downloadDir under its own file name, replacing any file of that name,
     * and reports through onComplete whether the list was updated; items whose copy fails are left
     * out of that update.
     */
    fun saveFiles(newItems: List<MediaFileModel?>, onComplete: (Boolean) -> Unit) {
        val downloadFile = repo.downloadDir
        if (!downloadFile.exists()){
            downloadFile.mkdirs()
        }
        val savedList = ArrayList<MediaFileModel>()
        for (file in newItems) {
            val sourceFile = File(file?.path)
            val targetFile = File(downloadFile, sourceFile.name)

            println("save file is :: sourceFile :$sourceFile")
            println("save file is :: target file :$targetFile")
            println()

            try {
                // copyTo throws an IOException subtype when the source is missing or the copy
                // fails, and the catch below then skips the item.
                sourceFile.copyTo(targetFile, overwrite = true)
                if (file != null) savedList.add(file)

                // The scan runs asynchronously with a callback that does nothing, so the copy may
                // show up in media apps later.
                MediaScannerConnection.scanFile(
                    repo.context,
                    arrayOf(targetFile.absolutePath),
                    null
                ) { _, _ -> }
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        val isFileExists = newItems.any {
            it!!.downloaded
        }
        Log.e("restore", "saveFilesToDownloadDirectory: file path$isFileExists")
        // Current models are later matched against this set with equals.
        val savedSet = savedList.toSet()
        Log.e("restore", "saveFilesToDownloadDir: $newItems")

        // onComplete gets false when nothing was copied or the list is empty.
        if (savedSet.isEmpty() || newItems.isEmpty()) {
            onComplete(false)
            return
        }

        // Mark saved files as downloaded once any selected item is not downloaded yet
        for (item in newItems) {
            if (item!!.downloaded) continue // already marked downloaded, skip
            // One update marks every copied item, including those later in newItems, which is why
            // the loop returns right after it.
            _mediaFiles.update { oldList ->
                oldList.map { model ->
                    model.copy(downloaded = model.downloaded || model in savedSet)
                }
            }
            onComplete(true)
            return // only need to update once
        }
        // When every selected item was already marked downloaded, onComplete is not called: the
        // media tab has already said so.
    }

}
