package app.files.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMessageBinding

/** A conversation row of the search list. */
class ItemViewHolder(@JvmField val binding: ItemMessageBinding) : RecyclerView.ViewHolder(binding.root)
