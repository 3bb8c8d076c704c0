/*
 * Keeps the adapter and the row's views for a picked image, with the row's root as the holder's
 * item view.
 */
package app.files.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a picked-image row of the feedback attachment list.
 */
public final class PlainFrameViewHolder extends RecyclerView.ViewHolder {
    public final AttachmentAdapter adapter;
    public final AttachmentViews wrapper;

    public PlainFrameViewHolder(AttachmentAdapter adapter, AttachmentViews wrapper) {
        super(wrapper.root);
        this.adapter = adapter;
        this.wrapper = wrapper;
    }
}
