/*
 * The list is rebuilt in place and cleared first, so repeated runs never duplicate entries. A null
 * messageGroups adds nothing, and only the messages are added.
 */
package actions

import app.messages.MessageItem
import restore.deleted.messages.recoveryapp.ui.MainActivity

/**
 * Runs on the main thread after GroupMessagesCoroutine: what the search filters becomes the
 * conversations followed by every message.
 */
class RefreshMessagesCoroutine(
    private val activity: MainActivity,
    private val messages: List<MessageItem>
) {
    fun run() {
        activity.searchItems.clear()
        activity.messageGroups?.let { activity.searchItems.addAll(it) }
        activity.searchItems.addAll(messages)
    }
}
