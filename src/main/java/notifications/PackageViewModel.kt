/*
 * Hands the repository's DAO queries to the screens as LiveData and runs deletes on Dispatchers.IO
 * inside viewModelScope, so they stay off the main thread. packageList is one LiveData made with
 * the model and shared by all its observers, while fetchInnerChatLiveData asks the DAO anew on
 * each call.
 */
package notifications

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.messages.MessageGroup
import app.messages.MessageItem
import app.notifications.NotificationRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/** The stored messages for the main screen and the conversation screen. */
class PackageViewModel(application: Application, @JvmField val repository: NotificationRepository) :
    AndroidViewModel(application) {

    /** Every stored message, oldest first, again after each change. */
    @JvmField
    val packageList: LiveData<List<MessageItem>> = repository.dao.allMessages

    /** The messages of one sender in one app, oldest first. */
    fun fetchInnerChatLiveData(userName: String, packageName: String): LiveData<List<MessageItem>> {
        return repository.dao.getChat(userName, packageName)
    }

    /** Deletes the given conversations (MessageGroup) with all their messages. */
    fun deleteMessages(groups: List<*>) {
        // The groups are walked in order with one deleteChat per group, all inside this one
        // coroutine.
        viewModelScope.launch(Dispatchers.IO) {
            for (group in groups) {
                // The cast lets the loop read sender and packageName; an element of another type
                // throws ClassCastException inside the coroutine, and the remaining groups are not
                // deleted.
                group as MessageGroup
                // Deletes by sender and app together, so the same name in two apps stays separate.
                repository.dao.deleteChat(group.sender, group.packageName)
            }
        }
    }
}
