/*
 * Turns a long press on a MediaAdapter row into a selection toggle for that row's MediaFileModel,
 * and consumes the press by returning true. The type only decides which holder class the captured
 * holder is cast to: 0 is PhotoItemHolder, 1 is DocumentViewHolder, 2 is PhotoListHolder, and any
 * other value is VideoItemHolder. A holder that does not match its type throws ClassCastException.
 */
package app.files.ui;

import s7.Intrinsics;

import android.view.View;

import restore.deleted.messages.recoveryapp.model.MediaFileModel;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;


public final class MediaLongClickListener implements View.OnLongClickListener {
    public final int type;
    public final MediaAdapter adapter;
    public final ViewHolder holder;
    public final Object item;

    public MediaLongClickListener(MediaAdapter mediaAdapter, ViewHolder viewHolder, Object obj, int i) {
        this.type = i;
        this.adapter = mediaAdapter;
        this.holder = viewHolder;
        this.item = obj;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = this.type;
        Object obj = this.item;
        ViewHolder viewHolder = this.holder;
        MediaAdapter mediaAdapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.h("this$0", mediaAdapter);
                Intrinsics.h("$holder", viewHolder);
                // The position is read when the press happens, so it stays correct after rows
                // above it are added or removed.
                int adapterPosition = ((PhotoItemHolder) viewHolder).getAdapterPosition();
                Intrinsics.checkNotNull(obj);
                mediaAdapter.toggleSelection(adapterPosition, (MediaFileModel) obj);
                return true;
            case 1:
                Intrinsics.h("this$0", mediaAdapter);
                Intrinsics.h("$holder", viewHolder);
                int adapterPosition2 = ((DocumentViewHolder) viewHolder).getAdapterPosition();
                Intrinsics.checkNotNull(obj);
                mediaAdapter.toggleSelection(adapterPosition2, (MediaFileModel) obj);
                return true;
            case 2:
                Intrinsics.h("this$0", mediaAdapter);
                Intrinsics.h("$holder", viewHolder);
                int adapterPosition3 = ((PhotoListHolder) viewHolder).getAdapterPosition();
                Intrinsics.checkNotNull(obj);
                mediaAdapter.toggleSelection(adapterPosition3, (MediaFileModel) obj);
                return true;
            default:
                Intrinsics.h("this$0", mediaAdapter);
                Intrinsics.h("$holder", viewHolder);
                int adapterPosition4 = ((VideoItemHolder) viewHolder).getAdapterPosition();
                Intrinsics.checkNotNull(obj);
                mediaAdapter.toggleSelection(adapterPosition4, (MediaFileModel) obj);
                return true;
        }
    }
}
