package app.files.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.MessageItemBaseBinding2

/** A conversation row of the search list. */
class ItemViewHolder(@JvmField val binding: MessageItemBaseBinding2) : RecyclerView.ViewHolder(binding.root)
