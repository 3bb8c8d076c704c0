/*
 * Data class equality over sender, package and messages lets adapters and diffing compare groups
 * by value. title, name and items only expose those same fields under other names.
 */
package app.messages

/**
 * One conversation: the messages of one sender in one app, as the chat list and the search list
 * show it.
 */
data class MessageGroup(
    @JvmField val sender: String,
    @JvmField val packageName: String,
    @JvmField val messages: List<MessageItem>
) {
    /** The sender, as the list rows and the search read it. */
    @JvmField val title: String = sender

    val name: String get() = sender

    val items: List<MessageItem> get() = messages
}
