/*
 * After a 200 ms pause, keeps only the activity's message groups whose first message came from the
 * fragment's selected package. When any group matches, they go to the chat adapter and the no-chat
 * view is hidden.
 */
package actions

import android.view.View
import app.home.HomeFragment
import kotlinx.coroutines.delay
import restore.deleted.messages.recoveryapp.ui.MainActivity

class HideNoChatCoroutine(private val chat: HomeFragment?) {
    suspend fun run() {
        // The pause happens before any check, so a null fragment or no selected package still
        // waits 200 ms and then changes nothing.
        delay(200)

        if (chat != null) {
            println(" the selected items are 99::" + chat.selectedAppPackage)
            if (chat.selectedAppPackage != null) {
                val updatedGroupedMessages = (chat.activity as MainActivity).messageGroups?.let {
                    it.filter {
                        // Only each group's first message is checked, and an empty group never
                        // matches.
                        it.messages.firstOrNull()?.packageName == chat.selectedAppPackage
                    }
                }
                // The list is submitted and the empty view hidden when at least one group
                // matches. No match leaves the screen as it is.
                if (updatedGroupedMessages != null && updatedGroupedMessages.isNotEmpty()) {
                    chat.chatAdapter.differ.submitList(updatedGroupedMessages, null)
                    println(" the selected items are 99 visible false")
                    chat.binding.noChatFound.visibility = View.GONE
                } else {
                    println(" the selected items are 99 visible true")
                }
            }
        }
    }
}
