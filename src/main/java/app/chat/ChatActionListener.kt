/*
 * Lets the conversation list hand a tapped conversation to its host screen.
 */
package app.chat

import app.messages.MessageGroup

/** Told when a conversation row is tapped. */
interface ChatActionListener {
    fun onChatClick(group: MessageGroup)
}
