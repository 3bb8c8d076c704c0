/*
 * Handles a tap on a media row's download button. The type field picks which view holder class the
 * row uses. That holder's button image is swapped to the double_tick drawable, and the item is
 * passed to MediaAdapter.observeDownload. Type 0, and any type other than 1 or 2, does this only
 * if the item is not yet downloaded. Types 1 and 2 do it on every tap.
 */
package app.files.ui

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import restore.deleted.messages.recoveryapp.R
import restore.deleted.messages.recoveryapp.model.MediaFileModel

class DownloadTickClickListener(

    private val item: Any,
    private val holder: RecyclerView.ViewHolder,
    private val adapter: MediaAdapter,
    i: Int,
    private val type: Int
) : View.OnClickListener {

    /**
     * Takes holder and adapter ahead of item and only reorders them for the primary constructor.
     */
    constructor(
        holder: RecyclerView.ViewHolder,
        adapter: MediaAdapter,
        item: Any,
        i: Int,
        type: Int
    ) : this(item, holder, adapter, i, type)

    override fun onClick(p0: View) {
        // type must match the holder's real class, or the cast in that branch throws
        // ClassCastException.
        when (type) {

            0 -> {
                // After this check, item is smart-cast to MediaFileModel, so observeDownload below
                // receives it without a second cast.
                if (!(item as MediaFileModel).downloaded){
                    // Change icon to double-tick
                    val docButton = (holder as DocumentViewHolder).downloadButton
                    docButton.setImageDrawable(ContextCompat.getDrawable(docButton.context,R.drawable.double_tick))
                    adapter.observeDownload(item)
                }
            }

            1 -> {
                // No downloaded check here, so a repeated tap calls observeDownload again for the
                // same item.
                val docButton = (holder as PhotoListHolder).downloadButton
                docButton.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context,R.drawable.double_tick))
                adapter.observeDownload(item as MediaFileModel)
            }
            2 ->{
                val docButton = (holder as PhotoItemHolder).downloadButton
                docButton.setImageDrawable(ContextCompat.getDrawable(holder.itemView.context,R.drawable.double_tick))
                adapter.observeDownload(item as MediaFileModel)
            }
            else -> {
                // Covers type 3 and every other value; the holder must then be a VideoItemHolder.
                if (!(item as MediaFileModel).downloaded){
                    // Change icon to double-tick
                    val videoDownloadButton = (holder as VideoItemHolder).downloadButton
                    videoDownloadButton.setImageDrawable(ContextCompat.getDrawable(videoDownloadButton.context,R.drawable.double_tick))
                    adapter.observeDownload(item)
                }
            }
        }
    }
}
