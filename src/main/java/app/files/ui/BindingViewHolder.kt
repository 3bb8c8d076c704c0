package app.files.ui

import androidx.recyclerview.widget.RecyclerView
import app.binding.MessageItemBaseBinding

/** A message row of the search list. */
class BindingViewHolder(@JvmField val binding: MessageItemBaseBinding) : RecyclerView.ViewHolder(binding.root)
