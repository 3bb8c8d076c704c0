/*
 * Lets AsyncListDiffer decide which rows moved and which changed. When rows match by id, a row
 * whose contents differ is redrawn in place instead of being removed and added.
 */
package app.files.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import app.feedback.ListItem

/**
 * Item comparison for the list differs: kind 0 (attachments) matches rows by id, other kinds
 * (the search list) by equality. Contents are always compared by equality.
 */
class ItemDiffCallback(private val kind: Int) : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        if (kind == 0 && oldItem is ListItem && newItem is ListItem) oldItem.id == newItem.id else oldItem == newItem

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
