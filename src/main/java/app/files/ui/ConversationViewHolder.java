/*
 * Keeps the message-item binding and the list adapter that made this holder, handing the binding's
 * root view to the RecyclerView holder base.
 */
package app.files.ui;

import app.binding.ItemMessageBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ConversationViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultValue = 0;
    public final ItemMessageBinding item;
    public final AppListAdapter owner;

    public ConversationViewHolder(AppListAdapter appListAdapter, ItemMessageBinding binding) {
        super(binding.getRoot());
        this.owner = appListAdapter;
        this.item = binding;
    }
}
