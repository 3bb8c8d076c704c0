/*
 * Routes clicks from several screens through one listener, picking the behaviour by the type code
 * and casting target and payload to the types that code expects. The codes cover choosing a
 * language, removing a feedback attachment, switching media filter tabs, opening a chat from a
 * search result or from a message group, and the multi-step feedback button. A target or payload
 * of the wrong type for its code fails with a ClassCastException when the click happens.
 */
package app.clicks

import actions.SearchResetTask
import app.files.ui.AttachmentAdapter
import app.files.ui.MessageListAdapter
import app.files.ui.SelectableItemAdapter
import app.files.ui.SelectableItemViewHolder
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.lang.illuminator.ChooseLanguageBase
import app.feedback.FeedbackBottomSheet
import app.feedback.UriAttachment
import app.storage.MediaFilter
import app.messages.MessageGroup
import app.storage.MediaFilter as MediaType
import restore.deleted.messages.recoveryapp.R
import restore.deleted.messages.recoveryapp.ui.MainActivity
import app.messages.MessageItem as SearchResult

class ClickDispatcher(private val target: Any, private val type: Int, private val payload: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 -> {
                val base = target as ChooseLanguageBase
                val language = payload as String
                // Clicking a different language redraws the list with that language selected;
                // clicking the already selected one redraws it with no selection (null).
                if (base.selectedLanguage != language) {
                    base.updateList(language, base.languages)
                } else {
                    base.updateList(null, base.languages)
                }
            }
            1 -> {
                val adapter = target as AttachmentAdapter
                val item = payload as UriAttachment
                val listener = adapter.listener
                if (listener != null) {
                    val viewModel = (listener as FeedbackBottomSheet).viewModel
                    // The current files list is copied, the item is removed from the copy, and the
                    // result is written to the view model's store. A null listener leaves the list
                    // unchanged.
                    val list = (viewModel.files.value as List<*>).toMutableList()
                    list.remove(item)
                    viewModel.store.value = list
                }
            }
            2 -> {
                val h = target as SelectableItemViewHolder
                val app = payload as SelectableItemAdapter
                // adapter position of the clicked holder, -1 when it has none
                val position = h.adapterPosition
                if (position != -1) {
                    val callback = app.onTypeSelected
                    if (callback != null) {
                        val fragment = callback.fragment
                        // Switching tabs first clears the media adapter's selection, then moves
                        // the tab highlight, and then updates the filter.
                        fragment.mediaAdapter().clearSelection()
                        val tabs = callback.tabsAdapter
                        val previous = tabs.selectedPosition
                        tabs.selectedPosition = position
                        // Both the old and the new tab rows are redrawn so the highlight moves.
                        // For example, going from tab 0 to tab 2 notifies positions 0 and 2.
                        tabs.notifyItemChanged(previous)
                        tabs.notifyItemChanged(tabs.selectedPosition)
                        // The tab position is an index into the MediaFilter entries. A position
                        // past the last entry gives null, and the filter is then left as it was.
                        val mediaType = MediaFilter.entries.getOrNull(position)
                        if (mediaType != null) {
                            fragment.getViewModel().setFilter(mediaType)
                        }
                        if (MediaType.ALL == mediaType) {
                            println("MediaTypeIs: its ALL")
                        }
                    }
                }
            }
            3 -> {
                val h = target as MessageListAdapter
                val result = payload as SearchResult
                val activity = h.listener as MainActivity
                println("the search Message item is:: $result")
                // The chat opens with the result's own timestamp and time, unlike type 4, which
                // passes 0 and an empty time.
                MainActivity.openChat(activity, result.userName, result.packageName, result.userDp, result.timestamp, result.time)
            }
            4 -> {
                val h = target as MessageListAdapter
                val group = payload as MessageGroup
                val activity = h.listener as MainActivity
                // SearchResetTask with code 1 runs on the search field 500 ms after the click,
                // while the chat opens right away.
                activity.binding.searchEditText.postDelayed(SearchResetTask(activity, 1), 500L)
                val packageName = group.packageName
                val messages = group.messages
                // The avatar comes from the group's first message, so an empty messages list
                // throws NoSuchElementException here.
                MainActivity.openChat(activity, group.sender, packageName, messages.first().userDp, 0L, "")
            }
            else -> {
                val fragment = target as FeedbackBottomSheet
                val view = payload as View
                // The button does nothing while the feedback text is empty.
                if (fragment.binding.feedbackEdittext.length() > 0) {
                    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                    fragment.binding.feedbackEdittext.clearFocus()
                    val message: String
                    // On the first step, the text box is hidden, the media picker is shown and the
                    // button is relabelled to send.
                    if (fragment.binding.feedbackEdittext.visibility == View.VISIBLE) {
                        fragment.binding.feedbackEdittext.visibility = View.GONE
                        fragment.binding.selectionMedia.visibility = View.VISIBLE
                        fragment.binding.choosePhotoText.text =
                            fragment.context?.resources?.getString(R.string.attach_screenshots_that_shows_your_issue)
                        fragment.binding.buttonPermit.text = fragment.context?.resources?.getString(R.string.send)
                        message = "check button state:  --> feed back screen issue"
                    } else {
                        // When the media picker is hidden, two states remain. An open selection
                        // layout returns to the attachments list without sending, and a visible
                        // attachments list sends the mail. Both paths return before the final log.
                        if (fragment.binding.selectionMedia.visibility != View.VISIBLE) {
                            if (fragment.binding.selectionMediaLayout.visibility == View.VISIBLE) {
                                println("check button state:  --> back to previous")
                                fragment.binding.feedbackEdittext.visibility = View.GONE
                                fragment.binding.selectionMediaLayout.visibility = View.GONE
                                fragment.binding.selectionMedia.visibility = View.GONE
                                fragment.binding.rvAttachments.visibility = View.VISIBLE
                                fragment.binding.choosePhotoText.text =
                                    fragment.context?.resources?.getString(R.string.attach_screenshots_that_shows_your_issue)
                                fragment.binding.buttonPermit.text = fragment.context?.resources?.getString(R.string.send)
                                return
                            }
                            if (fragment.binding.rvAttachments.visibility == View.VISIBLE) {
                                println("check button state:  --> rv attachment")
                                fragment.sendGmail()
                            }
                            return
                        }
                        // This line is reached only when the media picker is visible, so this
                        // click sends the feedback and logs.
                        fragment.sendGmail()
                        message = "check button state:  --> selection media"
                    }
                    println(message)
                }
            }
        }
    }
}
