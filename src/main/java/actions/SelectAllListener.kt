/*
 * Reacts to two toggles on the detail screen. Code 0 switches search mode on or off and reloads
 * the adapter, while any other code selects or deselects every message row. Selection changes are
 * reported to the adapter's listener, which is cast to DetailMessageActivity, with the count of
 * message rows as the total.
 */
package actions

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.CompoundButton
import app.messages.MessageItem
import restore.deleted.messages.recoveryapp.ui.DetailMessageActivity

class SelectAllListener(private val activity: DetailMessageActivity, private val action: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (action) {
            0 -> {
                // searchEnabled is the inverse of the toggle: checked turns it off, and unchecked
                // turns it on.
                DetailMessageActivity.searchEnabled = if (isChecked) false else true
                // When nothing holds focus, a new unattached View stands in, so
                // hideSoftInputFromWindow still gets a view to read a token from.
                val view = activity.currentFocus ?: View(activity)
                val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, 0)
                activity.searchQuery = null
                activity.binding.searchEditText.clearFocus()
                activity.binding.searchEditText.setText(null)
                activity.searching = isChecked
                // The query, the text and the timestamp are reset before updateAdapterData, so the
                // reload starts from an empty search.
                activity.timestamp = 0L
                activity.updateAdapterData()
            }
            else -> {
                if (isChecked) {
                    val adapter = activity.adapter
                    println("DebugNowIs,selectAllItems selection")
                    val items = adapter.items
                    // Only MessageItem rows count: with 10 rows of which 3 are other types, size
                    // is 7 and those 7 items are selected.
                    val size = items.filterIsInstance<MessageItem>().size
                    val selected = adapter.selectedItems
                    selected.clear()
                    selected.addAll(items.filterIsInstance<MessageItem>())
                    (adapter.listener as DetailMessageActivity).onSelectionChanged(size, selected)
                    adapter.selectionMode = true
                    adapter.notifyDataSetChanged()
                } else {
                    val out = System.out
                    out.println("DebugNowIs, else case run")
                    // Deselecting does nothing unless selection mode is on, and it leaves
                    // selection mode set to true.
                    if (activity.adapter.selectionMode) {
                        val adapter = activity.adapter
                        out.println("DebugNowIs,deselectAllItems selection")
                        val size = adapter.items.filterIsInstance<MessageItem>().size
                        adapter.selectedItems.clear()
                        (adapter.listener as DetailMessageActivity).onSelectionChanged(size, emptyList())
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
