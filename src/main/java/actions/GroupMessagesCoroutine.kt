/*
 * Groups the messages by sender name and package, sorts each group by timestamp and orders the
 * groups by their oldest message. It then stores the groups on the activity and runs a refresh on
 * the main dispatcher.
 */
package actions

import app.messages.MessageGroup
import app.messages.MessageItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import restore.deleted.messages.recoveryapp.ui.MainActivity

class GroupMessagesCoroutine(
    private val activity: MainActivity,
    private val messages: List<MessageItem>
) {
    suspend fun run() {
        // Two senders with the same name in different packages stay in separate groups. The later
        // first() cannot fail, since groupBy never makes an empty group.
        val grouped = messages
            .groupBy { message ->
                Pair(message.senderName, message.packageName)
            }
            .map { (key, groupedMessages) ->
                MessageGroup(
                    sender = key.first,
                    packageName = key.second,
                    messages = groupedMessages.sortedBy { it.timestamp }
                )
            }
            .sortedBy { it.messages.first().timestamp }

        // Keep the grouped messages on the activity
        activity.messageGroups = grouped

        withContext(Dispatchers.Main) {
            RefreshMessagesCoroutine(activity, messages).run()
        }
    }
}
