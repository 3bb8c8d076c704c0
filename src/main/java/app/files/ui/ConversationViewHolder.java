package app.files.ui;

import app.binding.MessageItemBaseBinding2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding's rootView becomes the item view, and the binding is kept for filling in the row.
 */
public final class ConversationViewHolder extends RecyclerView.ViewHolder {
    public static final int defaultValue = 0;
    public final MessageItemBaseBinding2 item;
    public final AppListAdapter owner;

    public ConversationViewHolder(AppListAdapter appListAdapter, MessageItemBaseBinding2 binding) {
        super(binding.getRoot());
        this.owner = appListAdapter;
        this.item = binding;
    }
}
