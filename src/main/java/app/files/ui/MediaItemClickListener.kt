/*
 * Routes a tap on a media list row according to type, which fixes the holder class. Types 0 and 1
 * use DocumentViewHolder, 2 and 3 use PhotoListHolder, 4 and 5 use PhotoItemHolder, and 6 or any
 * other value uses VideoItemHolder. While MediaFragment.selectionMode is set, every type toggles
 * selection for the row at the holder's adapterPosition. Outside selection mode, type 0 opens the
 * file through FilesFragment. Types 2, 4 and 6 hand the item and the adapter's current list to
 * adapter.callback. Types 1, 3, 5 and any other value do nothing.
 */
package app.files.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.MediaFragment
import restore.deleted.messages.recoveryapp.model.MediaFileModel

/**
 * Only code in the same module can construct this listener.
 */
class MediaItemClickListener internal constructor(
    private val adapter: MediaAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val item: Any,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {

            0  -> {
                // selectionMode is read on each click, so a row bound before selection mode
                // started still switches to toggling.
                if (MediaFragment.selectionMode) {
                    // adapterPosition is read at click time, so the toggle follows the row's
                    // current place in the list, not the place it had when bound.
                    adapter.toggleSelection((holder as DocumentViewHolder).adapterPosition, item as MediaFileModel)
                } else {
                    // If the adapter's fragment is not a FilesFragment, the click returns without
                    // opening anything.
                    val fragment = adapter.fragment as? FilesFragment ?: return
                    val file = (item as MediaFileModel).file

                    fragment.openFileWithIntentOpenWith(file)
                }
            }
            1  -> {
                if (MediaFragment.selectionMode) {
                    adapter.toggleSelection((holder as DocumentViewHolder).adapterPosition, item as MediaFileModel)
                }
            }
            2 -> {
                if (MediaFragment.selectionMode) {
                    adapter.toggleSelection((holder as PhotoListHolder).adapterPosition, item as MediaFileModel)
                } else {
                    // When callback is null, nothing happens; otherwise the whole current list is
                    // sent along with the tapped item.
                    adapter.callback?.invoke(item as MediaFileModel, adapter.differ.currentList)
                }
            }
            3  -> {
                if (MediaFragment.selectionMode) {
                    adapter.toggleSelection((holder as PhotoListHolder).adapterPosition, item as MediaFileModel)
                }
            }
            4 -> {
                if (MediaFragment.selectionMode) {
                    adapter.toggleSelection((holder as PhotoItemHolder).adapterPosition, item as MediaFileModel)
                } else {
                    adapter.callback?.invoke(item as MediaFileModel, adapter.differ.currentList)
                }
            }
            5  -> {
                if (MediaFragment.selectionMode) {
                    adapter.toggleSelection((holder as PhotoItemHolder).adapterPosition, item as MediaFileModel)
                }
            }
            6 -> {
                if (MediaFragment.selectionMode) {
                    adapter.toggleSelection((holder as VideoItemHolder).adapterPosition, item as MediaFileModel)
                } else {
                    adapter.callback?.invoke(item as MediaFileModel, adapter.differ.currentList)
                }
            }

            else  -> {
                // Also reached for unexpected type values, which then require a VideoItemHolder.
                if (MediaFragment.selectionMode) {
                    adapter.toggleSelection((holder as VideoItemHolder).adapterPosition, item as MediaFileModel)
                }
            }
        }
    }
}
