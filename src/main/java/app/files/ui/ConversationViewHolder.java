package app.files.ui;

import app.binding.MessageItemBaseBinding2;

import u3.o1_2;

/**
 * The binding's rootView becomes the item view, and the binding is kept for filling in the row.
 */
public final class ConversationViewHolder extends o1_2 {
    public static final int defaultValue = 0;
    public final MessageItemBaseBinding2 item;
    public final AppListAdapter owner;

    public ConversationViewHolder(AppListAdapter appListAdapter, MessageItemBaseBinding2 binding) {
        super(binding.rootView);
        this.owner = appListAdapter;
        this.item = binding;
    }
}
