/*
 * Keeps the adapter and the row's views for the add row, with the row's root as the holder's item
 * view.
 */
package app.files.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the add row of the feedback attachment list.
 */
public final class FrameViewHolder extends RecyclerView.ViewHolder {
    public final AttachmentAdapter adapter;
    public final AttachmentViews wrapper;

    public FrameViewHolder(AttachmentAdapter adapter, AttachmentViews wrapper) {
        super(wrapper.root);
        this.adapter = adapter;
        this.wrapper = wrapper;
    }
}
