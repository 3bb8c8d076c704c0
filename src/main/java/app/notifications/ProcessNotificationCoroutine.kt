/*
 * Stores the notification described by the service's last* fields, which must be set before run is
 * called. It first saves the large icon as a JPEG under filesDir/ProfilePic and makes a
 * FileProvider URI for it. It then resets the unread count and decides whether the message counts
 * as deleted. Finally it inserts the notification.
 */
package app.notifications

import android.app.Notification
import android.graphics.Bitmap
import androidx.core.graphics.drawable.toBitmap
import android.net.Uri
import androidx.core.content.FileProvider
import restore.deleted.messages.recoveryapp.Service.NotificationService
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

class ProcessNotificationCoroutine(
    private val notification: Notification,
    private val service: NotificationService,
    private val sourceId: Int
) {
    fun run() {
        var nowUri: Uri? = null
        val largeIcon = notification.getLargeIcon()
        if (largeIcon != null) {
            // A BitmapDrawable gives its own bitmap; any other drawable (vector, adaptive) is drawn
            // into a new one at its intrinsic size.
            val drawable = largeIcon.loadDrawable(service)!!
            val bitmap = drawable.toBitmap()


            val timeStamp = System.currentTimeMillis().toString()
            // createTempFile adds a unique part after this prefix, so two icons saved in the same
            // millisecond still get separate files.
            val imageFileName = "JPEG_" + timeStamp + "_"

            val storageDir = File(service.filesDir, "ProfilePic")
            if (!storageDir.exists()) {
                storageDir.mkdirs() // Create directory if it doesn't exist
            }
            var now: File? = null
            try {
                // An IOException is printed and the method goes on. nowUri is set only when the
                // temp file was created.
                now = File.createTempFile(imageFileName, ".jpg", storageDir)
                val fos = FileOutputStream(now)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos)
                fos.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            if (now != null) {
                nowUri = FileProvider.getUriForFile(service, service.packageName + ".fileprovider", now)
            }
        }


        val nowTime = System.currentTimeMillis()
        val previousCheckTime: Long = service.lastCheckTime

        service.unreadCount = 0 // Reset unread count

        service.lastCheckTime = nowTime

        val timestamp = service.lastTimestamp
        val notificationContent = service.lastMessageText
        // For example, timestamp 1000, sourceId 7 and text hi give the signature 10007hi. The same
        // three values always give the same id, but different values can collide.
        val signature = "" + timestamp + sourceId + notificationContent
        val messageId = signature.hashCode()


        fun isWhatsAppPackage(): Boolean {
            // Matches when the package contains any whatsappPackages entry, comparing
            // case-sensitively. A null lastPackageName throws.
            return service.whatsappPackages.any { service.lastPackageName!!.contains(it, false) }
        }


        fun isValidNotificationContent(content: String): Boolean {
            // Returns true for placeholder texts such as Photo, Video, Sticker or Snap notices,
            // matched as case-sensitive substrings.
            val isTemp =
                (content.contains("Photo", false)
                        || content.contains("Video", false)
                        || content.contains("Sticker", false)
                        || content.contains("Checking for new messages", false)
                        || content.contains("You may have new messages", false)
                        || content.contains("sent you a Snap", false))

            return isTemp
        }

        fun isValidContactData(contact: String): Boolean {
            // True when the sender contains AI or assistant, so a sender named MAIL also matches.
            val isTemp = (contact.contains("AI", false) || contact.contains("assistant", false))


            return isTemp
        }

        val isWhatsAppMessage = isWhatsAppPackage()

        println("Notification22222 : timestamp " + service.lastTimestamp)
        println("Notification22222 : packageNameFinal: " + service.lastPackageName)
        println("Notification22222 : senderName: " + service.lastSenderName)
        println("Notification22222 : notificationContent: " + service.lastMessageText)

        if (isWhatsAppMessage) {
            val content = service.lastMessageText!!
            // Only WhatsApp text that is not a placeholder, contains no Voice and has no AI sender
            // reaches updateMessage. deletedMessage is true when that call changes at least one
            // row.
            if (!isValidNotificationContent(content)
                && !content.contains("Voice", false)
                && !isValidContactData(service.lastSenderName!!)
            ) {
                println("yes its deleted marks false")
                service.deletedMessage = (service.databaseHolder as NotificationRepository).updateMessage(
                    service.lastTimestamp, service.lastPackageName!!, service.lastSenderName!!, service.lastMessageText!!
                ) > 0
            } else {
                println("yes its deleted marks true")
                service.deletedMessage = false
            }
        } else {
            println("yes its deleted marks false")
            service.deletedMessage = false
        }


        println("here notificationContent is ::" + service.lastMessageText + " ")
        // Placeholder texts and AI senders are always inserted with false. Everything else carries
        // the deletedMessage value found above.
        if (isValidNotificationContent(service.lastMessageText!!) || isValidContactData(service.lastSenderName!!)) {
            println("yes this conditions is true")

            service.insertNotification(
                false,
                messageId,
                service.lastTimestamp,
                sourceId,
                service.lastSenderName!!,
                service.lastMessageText!!,
                service.lastPackageName!!,
                nowUri?.toString() ?: "",
                service.unreadCount
            )
        } else {
            println("yes this conditions is false")

            service.insertNotification(
                service.deletedMessage,
                messageId,
                service.lastTimestamp,
                sourceId,
                service.lastSenderName!!,
                service.lastMessageText!!,
                service.lastPackageName!!,
                nowUri?.toString() ?: "",
                service.unreadCount
            )
        }


    }


}
