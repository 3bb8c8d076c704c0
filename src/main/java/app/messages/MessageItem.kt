/*
 * Room maps each constructor property to a column under the property's name, except date and time,
 * which are stored as Date and Time. With autoGenerate, inserting an item whose id is 0 lets Room
 * assign the next id. A row therefore carries both the raw timestamp and its formatted date and
 * time.
 */
package app.messages

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One row of table Notification: a message read from a notification. userName is the sender (or
 * group), groupName the message text, deleted is 1 once the sender deleted the message.
 */
@Entity(tableName = "Notification")
data class MessageItem(
    @JvmField @PrimaryKey(autoGenerate = true) val id: Int,
    @JvmField val timestamp: Long,
    @JvmField val userID: Int,
    @JvmField val userName: String,
    @JvmField val groupName: String,
    @JvmField val packageName: String,
    @JvmField val readStatus: Int,
    @JvmField @ColumnInfo(name = "Date") val date: String,
    @JvmField @ColumnInfo(name = "Time") val time: String,
    @JvmField val userDp: String,
    @JvmField val showBg: Int,
    @JvmField val deleted: Int,
) {
    /** The deleted flag, as the conversation screen reads it. */
    val status: Int get() = deleted

    /** The message text (column groupName). */
    val text: String get() = groupName

    /** The same columns under the names that the chat list reads. */
    val message: String get() = groupName

    /**
     * Like the getters above, these have no backing field, so Room maps no column for them.
     */
    val name: String get() = userName

    val senderName: String get() = userName

    val deletedStatus: Int get() = deleted
}
