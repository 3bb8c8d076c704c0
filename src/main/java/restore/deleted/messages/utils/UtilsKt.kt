/*
 * Collects recently changed files for a message-recovery screen and keeps private copies of them,
 * and also provides small date, text, keyboard, sharing, settings and notification helpers.
 * listRecentDocuments reads the folder's children through a storage-access tree grant saved under
 * "permissionUri" in "AppLockerPreferences", and hands each file to copyFile, which copies in the
 * background through copyDocumentToFile. listRecentFiles walks a plain filesystem path instead and
 * copies each file at once through copyFileToFolder and newCopyFile. Both keep only items changed
 * within the last 172,800,000 ms (48 hours), and both first delete older copies from
 * filesDir/folderName, so that private folder only holds about two days of files.
 */
@file:JvmName("UtilsKt")

package restore.deleted.messages.utils

import android.app.Activity
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap

import androidx.annotation.Keep
import androidx.core.content.FileProvider
import androidx.core.net.toUri

import app.compat.SystemHelper


import prefs.PreferenceStore

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.ui.LocaleActivity

import app.media3.FileModel

import restore.deleted.messages.recoveryapp.R
import restore.deleted.messages.recoveryapp.Service.NotificationService
import restore.deleted.messages.recoveryapp.delegate.MessageRecoveryApplication
import restore.deleted.messages.recoveryapp.model.MediaFileModel
import restore.deleted.messages.recoveryapp.ui.MainActivity
import restore.deleted.messages.recoveryapp.ui.SplashActiviity

import androidx.documentfile.provider.DocumentFile

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * Copies the document into targetFile in 1024-byte chunks and returns true only when the whole
 * copy finishes. The `return false` statements inside runCatching leave the whole function, so a
 * missing input or output stream gives false without a log entry. Any exception thrown while
 * copying is logged and also gives false.
 */
fun Context.copyDocumentToFile(source: DocumentFile, targetFile: File): Boolean {
    return runCatching {
        //  Input stream from DocumentFile
        val inputStream: InputStream =
            contentResolver.openInputStream(source.uri)
                ?: return false
        // Copy the content by reading and writing bytes
        inputStream.use { input ->
            // Output stream to target file (local storage), opened inside use so that the input
            // stream is closed when it can't be opened
            val outputStream: OutputStream =
                contentResolver.openOutputStream(targetFile.toUri()) ?: return false
            // The output is opened inside the input's use block, so both streams are closed in
            // reverse order however the copy ends.
            outputStream.use { output ->
                val buffer = ByteArray(1024)
                var bytesRead: Int
                // read returns -1 at end of stream, which ends the loop. Only the bytes actually
                // read are written.
                while (input.read(buffer).also { bytesRead = it } > 0) {
                    output.write(buffer, 0, bytesRead)
                }
            }
        }
        true
    }.onFailure { error ->
        Log.e("restore", "copyDocumentToFile: Error copying document to file: ${error.message}")
    }.getOrDefault(false)
}

/**
 * Lists the direct children of path through the saved tree grant, not through the File API, and
 * starts a copy of each recent file into filesDir/folderName. The result is empty when path is
 * null or no grant is stored. Only one folder level is queried, and subfolders are never entered.
 */
fun Context.listRecentDocuments(path: String?, folderName: String): ArrayList<FileModel> {
    Log.e("restore", "analyzeAboveR: foldername::" + folderName)

    // No folder selected, return empty
    if (path == null) return ArrayList()

    val permissionUri =
        getSharedPreferences("AppLockerPreferences", Context.MODE_PRIVATE).getString(
            "permissionUri",
            ""
        )!!

    Log.e("restore", "0setPermissionUri: check the permission $permissionUri")

    // An empty stored string means no grant exists. In that case documents stays null and the
    // method returns an empty list after pruning.
    val treeUri = if (permissionUri == "") null else permissionUri.toUri()

    // Resolves the granted tree to its root document, which is then used as the base for building
    // child URIs.
    val source: DocumentFile? = treeUri?.let { tree ->
        val rootDocId = DocumentsContract.getTreeDocumentId(tree)
        val docUri = DocumentsContract.buildDocumentUriUsingTree(tree, rootDocId)

        DocumentFile.fromTreeUri(this, docUri)
    }

    // Turns an absolute path into a volume-relative one. For example, with external storage at
    // "/storage/emulated/0", "/storage/emulated/0/Chat/Media" becomes "Chat/Media".
    val relative = path.replace(Environment.getExternalStorageDirectory().toString() + File.separator, "")

    val folderDir = File(filesDir, folderName)

    if (folderDir.exists() && folderDir.isDirectory) {

        // Deletes private copies whose modification time is more than 48 hours old, before any new
        // copies are started.
        folderDir.walk().forEach { file ->
            if (file.isFile) {
                val now = System.currentTimeMillis()
                val lastModified = file.lastModified()
                Log.e("restore", "analyzeAboveR: file list is:::" + file)
                if (now - lastModified > 172_800_000L) {
                    file.delete()
                }

            }
        }
    }

    val documents: ArrayList<DocFileCustom>? = if (source != null) {
        // Prefixes the relative path with the primary-volume document ID used by the external
        // storage provider, for example "primary:Chat/Media".
        val documentId = "primary:" + relative
        val sourceUri = source.uri
        val childrenUri = DocumentsContract.buildChildDocumentsUriUsingTree(sourceUri, documentId)
        val found = ArrayList<DocFileCustom>()
        Log.e("TAG", "0listAllFiles:->> " + relative)
        // A failed query is swallowed, and the method returns whatever rows were collected before
        // the failure.
        runCatching {
            contentResolver.query(
                childrenUri,
                arrayOf("document_id", "_display_name", "last_modified", "mime_type", "icon", "_size"),
                null,
                null,
                null
            )?.use { cursor ->
                while (cursor.moveToNext()) {
                    // Each column falls back to a default when it cannot be read
                    val childId = runCatching { cursor.getString(0) }.getOrDefault("")
                    val name = runCatching { cursor.getString(1) }.getOrDefault("")
                    val lastModified = runCatching { cursor.getLong(2) }.getOrDefault(0L)
                    val mimeType = runCatching { cursor.getString(3) }.getOrDefault("")
                    Log.e("restore", "listAllFiles: last modified date: " + lastModified)
                    val size = runCatching { cursor.getLong(5) }.getOrDefault(0L)
                    // Only documents from the last two days
                    if (System.currentTimeMillis() - lastModified > 172_800_000L) {
                        continue
                    }
                    val docUri = DocumentsContract.buildDocumentUriUsingTree(sourceUri, childId)
                    Log.e("restore", "listAllFiles: DocUri:: " + docUri + "  ")
                    val docFile = DocumentFile.fromSingleUri(this, docUri!!)!!
                    if (docFile.isFile) {
                        Log.e("restore", "listAllFiles: The Document File is:: " + docFile)
                        // Only file documents are copied, and the copy runs asynchronously. The
                        // copies may therefore still be in progress when this method returns.
                        copyFile(docFile, null, folderName, null)
                    }
                    // Rows with the generic octet-stream type are still copied above but are left
                    // out of the returned list. Directories are listed but not copied.
                    if (!mimeType.contains("application/octet-stream")) {
                        found.add(DocFileCustom(name!!, lastModified, size.toString(), docUri, mimeType))
                    }
                }
            }
        }
        Log.e("TAG", "1listAllFiles:->> " + relative)
        Log.e("TAG", "2listAllFiles:->> " + relative)
        found
    } else {
        null
    }

    val list = ArrayList<FileModel>()

    Log.e("", "analyzeAboveR: " + treeUri + "    ---->>path" + path + " ---->>" + documents?.size)

    var pos = 0
    documents?.forEach { docFile ->
        val (name, _, size, uri) = docFile
        Log.e("", "0analyzeAboveR:     ---->>" + pos)
        Log.e("", "uri print:     ---->>" + uri)
        list.add(FileModel(name, uri.toString(), size))
        pos++
    }

    Log.e("", "10analyzeAboveR:    " + list.size + " ---->>" + pos)
    return list
}

/**
 * Recursively lists files under savedPath that changed within 48 hours and copies each one
 * synchronously into filesDir/folderName. Pruning runs before the null check, so it also happens
 * on every recursive call. The savedPath folder is created (one level only) when it is missing.
 */
fun Context.listRecentFiles(savedPath: String?, folderName: String): ArrayList<FileModel> {

    Log.e("restore", "analyzeFomPath:" + savedPath + " ")
    Log.e("restore", "analyzeFomPath: SavedPath: " + savedPath + " ")

    val folderDir = File(filesDir, folderName)

    if (folderDir.exists() && folderDir.isDirectory) {

        folderDir.walk().forEach { file ->
            if (file.isFile) {
                val now = System.currentTimeMillis()
                val lastModified = file.lastModified()
                if (now - lastModified > 172_800_000L) {
                    file.delete()
                }

            }
        }
    }


    // No folder selected, return empty
    if (savedPath == null) return ArrayList()
    val list = ArrayList<FileModel>()


    val files: File = File(savedPath)

    if (!files.exists()) {

        Log.e(
            "restore", "analyzeFomPath: " + if (files.mkdir())
                "analyze from path mkdir true"
            else "analyze from path mkdir false"
        )
    }

    Log.e("restore", "analyzeFomPath:Hello from setting  ---->>" + files + " ")

    val listedFiles = files.listFiles()
    if (listedFiles != null) {
        Log.e("Hello from setting2", "Hello from setting2 " + listedFiles.size + " -->" + savedPath)
    }

    // On Android 11 and later, entries the app cannot write to are removed before the scan.
    var files1 = files.listFiles()
    if (files1 != null) {
        Log.e("restore", "analyzeFomPath: Hello from setting3 " + files1.size)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val safeFiles = files1.filter { it?.canWrite() == true }.toTypedArray()
            files1 = safeFiles
        }

        val now = System.currentTimeMillis()
        for (file in files1) {

            val lastModified = file.lastModified()
            // A directory must itself have been modified within 48 hours to be entered. Files in
            // an older subfolder are therefore never reached, even when they are new.
            if (now - lastModified <= 172_800_000L) {
                if (file.isDirectory) {

                    // The recursive call passes the same folderName, so files from every subfolder
                    // land flat in one private folder.
                    list.addAll(listRecentFiles(file.path, folderName))

                } else {
                    val fileName = file.name

                    val uri: String = file.path
                    // Parsing a plain path and calling toString gives back the same path string,
                    // so the second FileModel field holds the filesystem path, not a content URI.
                    val actualUri = Uri.parse(uri)

                    // The third FileModel field receives the file's size in bytes.
                    val fizeOfFile = file.length().toString()

                    list.add(FileModel(fileName, actualUri.toString(), fizeOfFile))

                    // newCopyFile skips any name that already exists in the target folder. Of two
                    // same-named files in different subfolders, only the first one found is
                    // copied.
                    copyFileToFolder(
                        file,
                        folderName
                    )
                }
            }
        }
    }

    Log.e("restore", "analyzeFomPath: the FileData size::" + list.size)
    return list
}

/**
 * Starts the copy on Dispatchers.IO in GlobalScope and returns at once. The optional callback
 * receives the copy result on a background thread. When destinationDir is null and folderName is
 * null, the target is filesDir itself.
 */
@OptIn(DelicateCoroutinesApi::class)
@Keep
fun Context.copyFile(
    source: DocumentFile,
    destinationDir: File?,
    folderName: String?,
    estimatedSize: ((Boolean) -> Unit)?
) {
    GlobalScope.launch(Dispatchers.IO) {
        val directory = destinationDir ?: File(filesDir, folderName ?: "")
        if (!directory.exists()) {
            directory.mkdirs()
        }
        // Names the copy after the text following the final '/' of the decoded last URI segment.
        // For example, the document ID "primary:Chat/Media/a.jpg" gives "a.jpg".
        val targetFile = File(
            directory,
            source.uri.lastPathSegment?.substringAfterLast('/') ?: ""
        )
        val copied = this@copyFile.copyDocumentToFile(source, targetFile)
        estimatedSize?.invoke(copied)
    }
}

/**
 * Compares calendar days in the default time zone. A timestamp from today gives a time such as
 * "03:05 PM", and any other day gives a date such as "Jan 05, 2024".
 */
fun formatMessageDate(timestamp: Long): String {

    println("current date:: $timestamp")

    val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date())
    val messageDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Date(timestamp))

    println("current date:: $currentDate, message date:: $messageDate")

    return if (currentDate == messageDate) {
        // Message is sent today, show time
        SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date(timestamp))
    } else {
        // Message is not sent today, show date
        SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH).format(Date(timestamp))
    }
}

fun Context.getPrimaryColor(): Int {
    return resources.getColor(R.color.primary_color)
}

fun Context.createFileHelper(): PreferenceStore {
    return PreferenceStore(this)
}

/**
 * An extension function compiles to a static method with the same JVM signature as this one, so a
 * distinct JVM name is needed to avoid a clash. The same applies to hideKeyboardOf and
 * showDeletedNotificationFor.
 */
@JvmName("createFileHelperFor")
fun createFileHelper(context: Context): PreferenceStore = context.createFileHelper()

/**
 * Finds the MIME type from the file extension first, then falls back to decoding only the image
 * bounds. It returns null when neither works, or when an exception is printed.
 */
fun getMimeType(file: File): String? {
    var type: String? = null
    try {
        var extension =
            if (file.extension == "trash") {
                var path = file.path
                val trashIndex = path.lastIndexOf(".trash")
                if (trashIndex != -1) {
                    path = path.substring(0, trashIndex)
                }
                path.substringAfterLast(".")
            } else file.extension
        type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        if (type == null && extension == "opus")
            type = "audio/opus"
        if (type == null) {
            // inJustDecodeBounds reads only the image header. A positive width means the file is a
            // decodable image, and "image/jpg" is used when the decoder reports no type.
            val options = BitmapFactory.Options()
            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.path, options)
            type = if (options.outWidth > 0)
                options.outMimeType ?: "image/jpg"
            else
                null
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return type
}

/**
 * Gives today's date in the default time zone, such as "January 05, 2024".
 */
fun getTodayDate(): String{
    return SimpleDateFormat("MMMM dd, yyyy", Locale.ENGLISH).format(Calendar.getInstance().time)
}
fun getDayOfMonth(date:Long):Long{
    val dayFormatter = SimpleDateFormat("yyyyMMdd", Locale.US);
    // SimpleDateFormat accepts a Number as epoch milliseconds. The result names the calendar day
    // in the default time zone (20240105 for 5 January 2024), so the same day of the month in
    // two different months gives two different values.
    return dayFormatter.format(date).toLong()


}
///formatting audio duration
fun formatDuration(duration: Int): String {
    // The duration is in seconds. For example, 3725 gives hours 1, minutes 2 and seconds 5, so
    // "01:02:05", while 65 gives "01:05" because the hours part is only added from 3600 upward.
    val sb = StringBuilder(8)
    val hours: Int = duration / 3600
    val minutes: Int = duration % 3600 / 60
    val seconds: Int = duration % 60
    if (duration >= 3600) {
        sb.append(String.format(Locale.ENGLISH, "%02d", hours)).append(":")
    }
    return sb.append(String.format(Locale.ENGLISH, "%02d", minutes))
        .append(":")
        .append(String.format(Locale.ENGLISH, "%02d", seconds)).toString()
}

/**
 * Hide soft input from window.
 */
fun Activity.hideKeyboard() {
    // A newly created View is not attached to any window and has no window token, so when nothing
    // has focus there is no window for the call to act on.
    hideSoftInput(currentFocus ?: View(this))
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(activity: Activity) = activity.hideKeyboard()

fun Context.hideSoftInput(view: View) {
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Hides only the navigation bars, and leaves the status bar as it is.
 */
fun Activity.hideSystemBars() {
    runCatching {

        val decorView = window.decorView

        // The controller picks its implementation for the running API level, and any failure in
        // the block is swallowed by runCatching.
        val windowInsetsController = WindowInsetsControllerCompat(window, decorView)

        // 2 is the navigation bars type
        windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())

        restore.deleted.messages.recoveryapp.R()
    }
}

/**
 * Highlights only the first case-insensitive match, in the given colour and in bold. For example,
 * "Hello world" with the query "WOR" gets spans from 6 to 9. An empty query or no match returns an
 * unstyled copy of the text.
 */
fun String.highlightMatches(color: Int, searchQuery: String): SpannableString {
    println("the text is:: $searchQuery")
    val startIndex = indexOf(searchQuery, ignoreCase = true)
    val endIndex = (startIndex + searchQuery.length).coerceAtMost(length)
    val spannableString = SpannableString(this)
    if (searchQuery.isNotEmpty() && startIndex >= 0) {

        spannableString.setSpan(
            ForegroundColorSpan(color),// Highlight color
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )

        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
    }

    return spannableString

}

// The call form of the adapters: colour first, then the text and the query.
fun highlightMatches(color: Int, text: String, searchQuery: String): SpannableString = text.highlightMatches(color, searchQuery)


/**
 * Copies a plain file synchronously. The callback gets false when the folder cannot be created,
 * the source is missing, the destination name already exists or the copy throws. An existing
 * destination file is never overwritten.
 */
@Keep
fun Context.newCopyFile(
    source: File,
    destinationDir: File?,
    folderName: String?,
    showToast: Boolean,
    estimatedSize: ((Boolean) -> Unit)?
) {
    val directory = destinationDir ?: File(filesDir, folderName ?: "")
    Log.e("restore", "copyFile: Failed to create directory ${directory.absolutePath}")
    if (!directory.exists() && !directory.mkdirs()) {
        Log.e("restore", "copyFile: Failed to create directory ${directory.absolutePath}")
        estimatedSize?.invoke(false)
        return
    }

    Log.e(
        "restore", "newCopyFile: " + if (directory.mkdirs())
            "CopyFile mkdir true"
        else "CopyFile mkdir false"
    )
    val destinationFile = File("${directory.absolutePath}/${source.name}")
    val state = if (source.exists() && !destinationFile.exists()) {
        kotlin.runCatching {
            FileInputStream(source).use { inStream ->
                FileOutputStream(destinationFile).use { outStream ->
                    var readBytes = 0
                    val buffer = ByteArray(1024)
                    while (inStream.read(buffer).also { readBytes = it } > 0) {
                        outStream.write(buffer, 0, readBytes)
                    }
                }
            }
            true
        }.getOrDefault(false)
    } else {
        false
    }
    estimatedSize?.invoke(state)
}

fun Context.copyFileToFolder(sourceFile: File, folderName: String?) {
    newCopyFile(sourceFile, null, folderName, true, null)
}

/**
 * Opens this app's system details page. The result comes back to onActivityResult with request
 * code 300, and a failure to launch is printed instead of thrown.
 */
fun Activity.openAppSettings() {
    try {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        }
        startActivityForResult(intent, 300)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Shares all given files in one chooser. Each path is converted to a content URI through the
 * "<packageName>.fileprovider" authority, which must match a FileProvider declared with a path
 * that covers the file, or getUriForFile throws. The first argument only supplies the package
 * name.
 */
fun shareFiles(context: LocaleActivity, activity: LocaleActivity, filePaths: List<MediaFileModel?>) {
   val fileUris = ArrayList<Uri>()
    filePaths.forEach {
        val file = File(it?.path)
        val uri = FileProvider.getUriForFile(
            activity,
            "${context.packageName}.fileprovider",
            file
        )
        fileUris.add(uri)
    }

    val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
        type = "*/*" // Adjust based on file types
        putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileUris)
        putExtra(Intent.EXTRA_SUBJECT, "Sharing files")
    }
    activity.startActivity(Intent.createChooser(shareIntent, "Share files via"))
}


@JvmName("showDeletedNotificationFor")
fun showDeletedNotification(service: NotificationService) = service.showDeletedNotification()

/**
 * Posts a notification that a message was deleted. The tap target is MainActivity while it is
 * active and the splash screen otherwise. On Android 8 and later, a channel is created before
 * posting.
 */
fun NotificationService.showDeletedNotification() {
    val application = applicationContext as MessageRecoveryApplication
    // Fails with a NullPointerException when the observer is missing
    application.lifecycleObserver.javaClass

    val channelId = "ReviveChat_Channel"
    var notificationManager: NotificationManager? = null
    val intent: Intent
    // Notification channels exist only from API 26, so the channel is created only on those
    // versions.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { // Android 8+
        SystemHelper.noOp()
        val channel = SystemHelper.createDefaultChannel()
        SystemHelper.setChannelDescription(channel)
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
    if (MainActivity.isActive) {
        intent = Intent(this, MainActivity::class.java)
    }else{
        intent = Intent(this, SplashActiviity::class.java)
    }

    intent.apply {
        // The extra carries the same value, 2000, as the notification ID posted below.
        this.putExtra("notification_id", 2000)
        // NEW_TASK together with CLEAR_TASK clears any existing task, so the chosen activity
        // starts as the new root.
        this.setFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }
    // FLAG_IMMUTABLE is required for PendingIntents from Android 12. With request code 0 and
    // FLAG_UPDATE_CURRENT, each call reuses the same PendingIntent and replaces its extras.
    val pendingIntent = PendingIntent.getActivity(
        this, 0, intent,
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

    val notificationBuilder = NotificationCompat.Builder(this, channelId)
    notificationBuilder.setSmallIcon(R.drawable.notification_icon)
    notificationBuilder.setContentTitle("Deleted message")
    notificationBuilder.setContentText("Someone deleted message, Check it now!")
    notificationBuilder.setContentIntent(pendingIntent)
    notificationBuilder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
    notificationBuilder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

    val notificationManagerCompat = NotificationManagerCompat.from(this)
    val notification = notificationBuilder.build()
    // The fixed ID 2000 makes each new notification replace the one before it, rather than adding
    // another.
    notificationManagerCompat.notify(2000, notification)
}
