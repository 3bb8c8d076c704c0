/*
 * Has the same fields and the same insert as InsertMessageCoroutine. Invoking it builds one
 * MessageItem and writes it once through the service's NotificationRepository.
 */
package app.notifications

import app.messages.MessageItem
import kotlinx.coroutines.CoroutineScope
import restore.deleted.messages.recoveryapp.Service.NotificationService
import restore.deleted.messages.utils.getTodayDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class InsertMessageRetryCoroutine(
    private val service: NotificationService,
    private val sourceId: Int,
    private val timestamp: Long,
    private val type: Int,
    private val packageName: String,
    private val senderName: String,
    private val content: String,
    private val imageUri: String,
    private val deleted: Int,
    private val flag: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        // The insert only works when databaseHolder is a NotificationRepository; any other type
        // throws at this cast.
        val db = service.databaseHolder as NotificationRepository
        // The time text is formatted in English with a 12-hour clock, for example 09:05 PM, from
        // the current time rather than from timestamp.
        db.insertMessage(
            MessageItem(
                sourceId,
                timestamp,
                type,
                packageName,
                senderName,
                content,
                0,
                getTodayDate(),
                SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Calendar.getInstance().time),
                imageUri,
                deleted,
                flag
            )
        )
    }
}
