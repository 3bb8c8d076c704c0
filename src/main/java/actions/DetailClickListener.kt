/*
 * Handles clicks on the message detail screen, choosing behaviour by the action code fixed at
 * construction. Codes 0 and 1 open the search bar and hide the avatar and name. Any other code
 * acts as a back button: it first closes an open search, then clears a selection, and otherwise
 * finishes the activity.
 */
package actions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import restore.deleted.messages.recoveryapp.ui.DetailMessageActivity
import restore.deleted.messages.utils.hideKeyboard

class DetailClickListener(private val activity: DetailMessageActivity, private val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            // Unlike code 1, this path also clears the shared searchEnabled flag, and it posts
            // delayed task 1 instead of task 2.
            0 -> {
                DetailMessageActivity.searchEnabled = false
                activity.binding.searchEditText.setFocusable(true)
                activity.binding.searchEditText.setFocusableInTouchMode(true)
                activity.binding.searchEditText.requestFocus()
                // The task goes to the edit text's message queue, so it runs 200 ms later on the
                // main thread, after focus was requested.
                activity.binding.searchEditText.postDelayed(DetailDelayedTask(activity, 1), 200)
                activity.binding.searchLayout.setVisibility(View.VISIBLE)
                activity.binding.userDP.setVisibility(View.GONE)
                activity.binding.userName.setVisibility(View.GONE)
            }
            1 -> {
                activity.binding.searchEditText.setFocusable(true)
                activity.binding.searchEditText.setFocusableInTouchMode(true)
                activity.binding.searchEditText.requestFocus()
                activity.binding.searchEditText.postDelayed(DetailDelayedTask(activity, 2), 200)
                activity.binding.searchLayout.setVisibility(View.VISIBLE)
                activity.binding.userDP.setVisibility(View.GONE)
                activity.binding.userName.setVisibility(View.GONE)
            }
            else -> {
                if (activity.binding.searchLayout.getVisibility() == View.VISIBLE) {
                    hideKeyboard(activity)
                    // searchEnabled becomes true again here, which reverses what code 0 set.
                    DetailMessageActivity.searchEnabled = true
                    activity.binding.searchEditText.setText(null)
                    activity.binding.searchEditText.setFocusable(false)
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(activity.binding.searchEditText.getWindowToken(), InputMethodManager.HIDE_IMPLICIT_ONLY)
                    // Clearing the query restores the adapter to the full messages list before the
                    // search bar is hidden.
                    activity.adapter.setItems(activity.messages)
                    activity.binding.searchLayout.setVisibility(View.GONE)
                    activity.binding.userDP.setVisibility(View.VISIBLE)
                    activity.binding.userName.setVisibility(View.VISIBLE)
                } else {
                    if (activity.adapter.selectionMode) {
                        activity.adapter.clearSelection()
                    } else {
                        activity.finish()
                    }
                }
            }
        }
    }
}
