/*
 * The close path reuses MainActivityClickListener with kind -1 and passes the search box as the
 * clicked view, so closing behaves exactly as that listener defines. The keyboard request takes
 * the search box from the activity's binding at run time.
 */
package actions

import android.content.Context
import android.view.inputmethod.InputMethodManager
import restore.deleted.messages.recoveryapp.ui.MainActivity

/**
 * Posted by the search: kind 3 (after the search opens) shows the keyboard for the search box;
 * any other kind (after a result opens) closes the search as its close action does.
 */
class SearchResetTask(private val activity: MainActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 3) {
            val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(activity.binding.searchEditText, InputMethodManager.SHOW_IMPLICIT)
        } else {
            MainActivityClickListener(activity, -1).onClick(activity.binding.searchEditText)
        }
    }
}
