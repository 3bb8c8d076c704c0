/*
 * Handles taps on audio rows of MediaAdapter in two ways. Types 0 and 1, from the four-argument
 * constructor, toggle the file's selection only while MediaFragment.selectionMode is on, and do
 * nothing otherwise. Type 2, which the three-argument constructor always sets, shows the play icon
 * on the row, shares the file and then releases the adapter's player.
 */
package app.files.ui;

import s7.Intrinsics;

import android.view.View;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.model.MediaFileModel;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.home.MediaFragment;


public final class MediaPlayClickListener implements View.OnClickListener {
    public final int type;
    public final MediaAdapter adapter;
    public final ViewHolder holder;
    public final MediaFileModel mediaFile;

    public MediaPlayClickListener(MediaAdapter mediaAdapter, ViewHolder viewHolder, MediaFileModel mediaFileModel, int i) {
        this.type = i;
        this.adapter = mediaAdapter;
        this.holder = viewHolder;
        this.mediaFile = mediaFileModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        MediaFileModel mediaFileModel = this.mediaFile;
        MediaAdapter mediaAdapter = this.adapter;
        ViewHolder viewHolder = this.holder;
        switch (i) {
            case 0:
                Intrinsics.h("this$0", mediaAdapter);
                Intrinsics.h("$holder", viewHolder);
                Intrinsics.h("$mediaFile", mediaFileModel);
                MediaFragment.Companion.getClass();
                boolean z = MediaFragment.selectionMode;
                // Outside selection mode the tap is ignored here, so these types never start
                // playback.
                if (z) {
                    mediaAdapter.toggleSelection(((AudioViewHolder) viewHolder).getAdapterPosition(), mediaFileModel);
                    return;
                }
                return;
            case 1:
                Intrinsics.h("this$0", mediaAdapter);
                Intrinsics.h("$holder", viewHolder);
                Intrinsics.h("$mediaFile", mediaFileModel);
                MediaFragment.Companion.getClass();
                boolean z2 = MediaFragment.selectionMode;
                if (z2) {
                    mediaAdapter.toggleSelection(((AudioViewHolder) viewHolder).getAdapterPosition(), mediaFileModel);
                    return;
                }
                return;
            default:
                Intrinsics.h("$holder", viewHolder);
                Intrinsics.h("this$0", mediaAdapter);
                Intrinsics.h("$mediaFile", mediaFileModel);
                ((AudioViewHolder) viewHolder).playPauseButton.setImageResource(R.drawable.ic_play_arrow);
                mediaAdapter.shareFiles(mediaFileModel.getFile());
                // The icon is already reset to play when the player is released, so the row shows
                // play once the player is gone.
                mediaAdapter.releasePlayer();
                return;
        }
    }

    /**
     * Arguments come in a different order from the other constructor: the holder is first and no
     * type is passed.
     */
    public MediaPlayClickListener(ViewHolder viewHolder, MediaAdapter mediaAdapter, MediaFileModel mediaFileModel) {
        this.type = 2;
        this.holder = viewHolder;
        this.adapter = mediaAdapter;
        this.mediaFile = mediaFileModel;
    }
}
