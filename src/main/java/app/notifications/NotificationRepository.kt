/*
 * A thin pass-through to NotificationDao: storing a new message and flagging a stored one deleted
 * both go straight to the DAO.
 */
package app.notifications

import app.messages.MessageItem
import app.storage2.NotificationDao

/**
 * The messages table for the service and the screens. Its calls block, so callers run them off
 * the main thread.
 */
class NotificationRepository(@JvmField val dao: NotificationDao) {

    fun insertMessage(item: MessageItem) {
        dao.insertMessage(item)
    }

    /** Flags deleted the stored copy of this message; returns the number of rows flagged. */
    fun updateMessage(timestamp: Long, packageName: String, userName: String, text: String): Int {
        // A result of 0 means no stored row matched.
        return dao.updateMessage(timestamp, packageName, userName, text)
    }
}
