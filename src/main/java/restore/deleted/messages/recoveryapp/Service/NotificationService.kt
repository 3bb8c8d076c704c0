/*
 * Watches posted notifications, filters out group summaries, calls, downloads and the user's own
 * messages, and keeps the sender, text, package and post time of the last accepted one in the
 * `last*` fields. From those fields it builds an integer hash key and runs
 * `HandleNotificationCoroutine` to completion with it. `insertNotification` counts the rows in the
 * Notification table with a Room raw query, then shows the deleted-message notification or starts
 * one of two insert coroutines on the IO dispatcher. `onCreate` registers a permission-granted
 * receiver and creates two `MediaObserverManager` instances; `onDestroy` stops both observers and
 * unregisters the receiver.
 */
package restore.deleted.messages.recoveryapp.Service

import android.app.Notification
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import androidx.room.RoomSQLiteQuery
import androidx.room.util.query
import app.compat.SystemHelper
import app.flow.callbacks.DispatchLambda2
import app.media.MediaObserverManager
import app.notifications.HandleNotificationCoroutine
import app.notifications.InsertMessageCoroutine
import app.notifications.InsertMessageRetryCoroutine
import app.notifications.LazyInitializer
import app.notifications.ObserverCallback
import app.notifications.PostedCoroutine
import app.notifications.NotificationRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import restore.deleted.messages.recoveryapp.delegate.MessageRecoveryApplication
import restore.deleted.messages.utils.showDeletedNotification

class NotificationService : NotificationListenerService() {

    /**
     * Sender, text and (below) package of the most recent accepted notification, overwritten on
     * every accepted one and read again when the hash key is built.
     */
    var lastSenderName: String? = null
    var lastMessageText: String? = null

    /**
     * Taken from `notification.when` before any filter runs, so a rejected notification also
     * changes it.
     */
    var lastTimestamp: Long = 0
    var lastPackageName: String? = null
    /**
     * A title containing this text is rejected in `handleNotification`.
     */
    val downloadingLabel = "Downloading file"

    val messageMap: MutableMap<String, String> = mutableMapOf()

    val whatsappPackages = setOf("com.whatsapp", "com.whatsapp.w4b")

    var lastCheckTime: Long = 0

    var unreadCount: Int = 0

    companion object {
        /**
         * Passed as the final argument to both insert coroutines.
         */
        val DEFAULT_FLAG: Int = 0
    }

    var deletedMessage = false

    /**
     * One instance is kept for the service's lifetime, because `onDestroy` must unregister the
     * same object that `onCreate` registered.
     */
    val permissionReceiver =
        PermissionReceiver(DispatchLambda2(10, this))

    var pollerPrimary: MediaObserverManager? = null

    var pollerSecondary: MediaObserverManager? = null

    override fun onCreate() {
        super.onCreate()
        println("NotificationServiceCheckDebugStatus :: onCreate")
        // register permission receiver
        val filter = IntentFilter("__ACTION_PERMISSION_GRANTED__")
        // From API 33 registration goes through `SystemHelper` rather than the plain
        // `registerReceiver` call.
        if (Build.VERSION.SDK_INT >= 33) {
            SystemHelper.registerPermissionReceiver(this, permissionReceiver, filter)
        } else {
            registerReceiver(permissionReceiver, filter)
        }

        // The two observers differ only by the index 0 or 1, which is given to both the manager
        // and its callback.
        pollerPrimary = MediaObserverManager(this, ObserverCallback(this, 0), 0)
        pollerSecondary = MediaObserverManager(this, ObserverCallback(this, 1), 1)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each observer is stopped in its own try, so an exception from the first still lets the
        // second stop and the receiver unregister.
        try {
            pollerPrimary?.let {
                it.stopObserving()
            }
        } catch (e: Exception) {
            print("The error is ${e.message}")
        }
        try {
            pollerSecondary?.let {
                it.stopObserving()
            }
        } catch (e: Exception) {
            println("The error is ${e.message}")
        }
        // unregister permission receiver
        unregisterReceiver(permissionReceiver)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        println("NotificationService -> onNotificationPosted")
        // Moves the work off the listener callback onto an IO thread; `GlobalScope` ties the job
        // to no lifecycle, so `onDestroy` does not cancel it.
        GlobalScope.launch(
            Dispatchers.IO,
            block = PostedCoroutine(sbn, this),
        )
    }

    override fun getActiveNotifications(keys: Array<out String>?): Array<StatusBarNotification> {
        return super.getActiveNotifications(keys)
    }


    override fun onBind(intent: Intent?): IBinder? {
        return super.onBind(intent)
    }

    override fun onListenerConnected() {
        super.onListenerConnected()
        println("NotificationServiceCheckDebugStatus :: onConnected")
    }

    override fun onListenerDisconnected() {
        super.onListenerDisconnected()
        println("NotificationServiceCheckDebugStatus :: onDisConnected")
    }


    override fun onNotificationRemoved(sbn: StatusBarNotification?) {
        super.onNotificationRemoved(sbn)

        println("on notification removed........")


        // The logged fields belong to the last accepted posted notification, not necessarily to
        // `sbn`.
        if (!lastSenderName.isNullOrEmpty()) {
            val messageInfo = "$lastSenderName: $lastMessageText"
            Log.d("Notification", "Removed unread message: $messageInfo")
        }
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // An explicit intent inside this package starts the service again when the user removes
        // the app's task.
        val restartService = Intent(applicationContext, NotificationService::class.java).also {
            it.setPackage(packageName)
        }
        startService(restartService)
        super.onTaskRemoved(rootIntent)
    }


    /**
     * Both values come from `LazyInitializer` with index 0 or 1; SYNCHRONIZED mode builds each one
     * only once, even on the first concurrent access.
     */
    val lazyFirst by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(this, 0))

    val databaseHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(this, 1))


    /**
     * Synchronized, and the processing runs to its end before it returns: the last* fields that
     * it sets and ProcessNotificationCoroutine reads belong to one notification at a time.
     */
    @Synchronized
    fun handleNotification(sbn: android.service.notification.StatusBarNotification) {
        // Calls the base-class handler, not this class's override, so no second `PostedCoroutine`
        // is launched.
        super.onNotificationPosted(sbn)
        // Group summaries are skipped; the single messages in a group arrive as their own
        // notifications.
        if ((sbn.notification.flags and Notification.FLAG_GROUP_SUMMARY) != 0) {
            return
        }
        val notification = sbn.notification
        val packageName = sbn.packageName

        println("Check List-1212->" + notification.extras.getString(Notification.EXTRA_TEXT))
        val extras = notification.extras
        var messageId: Int
        extras?.let { mExtras ->
            messageId = sbn.id
            lastTimestamp = notification.`when`
            // Only a notification with both a title and a text goes on; otherwise nothing is
            // recorded.
            mExtras.getCharSequence(Notification.EXTRA_TITLE)?.toString()?.let { sender ->
                mExtras.getCharSequence(Notification.EXTRA_TEXT)?.toString()?.let { text ->
                    val groupName =
                        mExtras.getCharSequence(Notification.EXTRA_CONVERSATION_TITLE)?.toString()

                    // Plain, case-sensitive substring checks, so "Ringing now" is dropped but
                    // "ringing" passes.
                    if (text.contains("Calling") ||
                        text.contains("Ringing") ||
                        text.contains("Ongoing video call") ||
                        text.contains("Sending file")
                    ) return
                    // A title is rejected if it contains any of these strings anywhere, including
                    // "You" (for example "Your order" is dropped).
                    if (sender.contains("Downloading") || sender.contains("WhatsApp") || sender.contains(
                            "WhatsApp Business"
                        ) || sender.contains("downloaded") ||
                        sender.contains("Deleting messages") || sender.contains(downloadingLabel) ||
                        text.isEmpty()
                    ) {
                        return
                    } else if (sender.contains("You")) {
                        return
                    }

                    // All filters passed, remember the latest unread message
                    if (sender.isNotEmpty()) {
                        // A conversation title with the messaging-style template marks a group.
                        // The name is cut before any "(", so "Family (3 messages)" becomes
                        // "Family", and the text is prefixed with the member's name. Any other
                        // notification is kept under its own title and text.
                        if (groupName != null && Notification.MessagingStyle::class.java.name == mExtras.getString(Notification.EXTRA_TEMPLATE)) {
                                // Every bundle of the messaging-style array overwrites the same
                                // fields, so the last entry decides: for the entries [Ann:"hi",
                                // Bob:"ok"] in group "Family (2)" the result is sender "Family"
                                // and text "Bob: ok".
                                val parcelables = mExtras.getParcelableArray(Notification.EXTRA_MESSAGES)
                                Log.e(
                                    "restore",
                                    "handleNotification: message receiver:05:$parcelables"
                                )
                                parcelables
                                    ?.let { messagesA ->
                                        messagesA.forEach { parcelable ->
                                            val messageBundle = parcelable as Bundle
                                            val originalText =
                                                messageBundle.getCharSequence("sender")
                                                    .toString()
                                            val updatedText =
                                                messageBundle.getCharSequence("text").toString()
                                            lastSenderName =
                                                groupName.substringBefore("(").trim().toString()
                                            lastPackageName = packageName
                                            lastMessageText = "$originalText: $updatedText"
                                        }
                                    }
                        } else {
                            lastSenderName = sender
                            lastPackageName = packageName
                            lastMessageText = text
                        }


                        lastSenderName?.let {
                            if (lastSenderName!!.isNotEmpty()) {
                                Log.d("Notification", "Added unread message: $lastSenderName: $lastMessageText")
                            }
                        }

                        val application = application as MessageRecoveryApplication

                        // A null part is written as "null". For example, "com.whatsapp" + "Bob:
                        // ok" + "Family" + 1000 gives "com.whatsappBob: okFamily1000", and its
                        // `hashCode()` is the key. The same message posted again with the same
                        // post time gives the same key.
                        val hashKey: String = lastPackageName.plus(lastMessageText).plus(lastSenderName).plus(lastTimestamp)

                        // Blocks the calling thread until the coroutine finishes; together with
                        // `@Synchronized` this stops the next notification from overwriting the
                        // fields while they are still in use.
                        runBlocking(
                            block = HandleNotificationCoroutine(this, hashKey.hashCode(), notification, messageId),
                        )
                    }
                }
            }
        }
    }


    fun insertNotification(
        isMatching: Boolean,
        messages: Int,
        packageName: Long,
        flag: Int,
        title: String?,
        content: String?,
        externalId: String?,
        number: String?,
        hashKey: Int,
    ) {
        println("NotificationServiceCheckDebugStatus :: My mood is completely dependent on you 0 " )
        // The first access here runs the synchronized lazy initializer; the cast fails if
        // `LazyInitializer` index 1 yields anything else.
        val realDatabase = (databaseHolder as NotificationRepository).dao

        val database = realDatabase.database

        val message = "SELECT COUNT(*) FROM Notification"
        // A zero-argument pooled query; the finally block below releases it, together with the
        // cursor, even if reading fails.
        val RoomSQLiteQuery = RoomSQLiteQuery.acquire(message, 0)

        // Room's check that this blocking query is not running inside a suspending transaction on
        // this thread.
        database.assertNotSuspendingTransaction()

        // Runs synchronously on the calling thread, without copying the cursor and without a
        // cancellation signal.
        val query = query(database, RoomSQLiteQuery, false, null)


        val count = try {

            // An empty cursor counts as 0 rows.
            if (query.moveToFirst()) query.getInt(0) else 0

            } finally {

                query.close()
                RoomSQLiteQuery.release()
        }

        // Rows present and `isMatching` show the deleted-message notification; rows present and
        // not matching insert the message; an empty table always takes the retry insert, whatever
        // `isMatching` is.
        if (count > 0) {
            // Database data exists
            if (isMatching) {
                showDeletedNotification(this)
            } else {
                println("NotificationServiceCheckDebugStatus :: insert " )

                // Each call makes a new scope that no one cancels. `title`, `content`,
                // `externalId` and `number` must be non-null here, or `!!` throws before the
                // launch.
                CoroutineScope(Dispatchers.IO).launch(
                    block = InsertMessageCoroutine(this, messages,packageName,flag,title!!,content!!,externalId!!,
                        number!!,hashKey, DEFAULT_FLAG),
                )
            }
        } else {
            // Table is empty
            println("this table is empty :: ")
            println("NotificationServiceCheckDebugStatus :: insert " )

            CoroutineScope(Dispatchers.IO).launch(
                block = InsertMessageRetryCoroutine(this, messages,packageName,flag,title!!,content!!,externalId!!,
                    number!!,hashKey, DEFAULT_FLAG),
            )
        }

    }
}
