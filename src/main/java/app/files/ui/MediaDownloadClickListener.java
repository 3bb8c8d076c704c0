/*
 * Handles a tap on an audio row's download button for MediaAdapter. If the file is already
 * downloaded, it only logs a message. Otherwise it sets the button to the double-tick image and
 * calls the adapter's observeDownload with the file. The position captured at bind time is
 * compared with the adapter's selectedPosition only to choose a log message, so the play state is
 * left unchanged in both branches.
 */
package app.files.ui;

import s7.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.model.MediaFileModel;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import androidx.core.content.ContextCompat;
import androidx.media3.exoplayer.ExoPlayer;


public final class MediaDownloadClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final Context context;
    public final ViewHolder holder;
    public final MediaFileModel media;
    /**
     * Row index fixed when the listener is built; it is not read from the holder at click time.
     */
    public final int position;

    public MediaDownloadClickListener(MediaFileModel mediaFileModel, MediaAdapter mediaAdapter, int i, ViewHolder viewHolder, Context context) {
        this.media = mediaFileModel;
        this.adapter = mediaAdapter;
        this.position = i;
        this.holder = viewHolder;
        this.context = context;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MediaFileModel mediaFileModel = this.media;
        Intrinsics.h("$mediaFile", mediaFileModel);
        MediaAdapter mediaAdapter = this.adapter;
        Intrinsics.h("this$0", mediaAdapter);
        ViewHolder viewHolder = this.holder;
        Intrinsics.h("$holder", viewHolder);
        if (mediaFileModel.getDownloaded()) {
            System.out.println((Object) "yes its already downloaded");
        } else {
            ExoPlayer player;
            ImageView imageView;
            if (mediaAdapter.selectedPosition == this.position && (player = mediaAdapter.player) != null && player.isPlaying()) {
                System.out.println((Object) "Audio is playing; download without changing play state.");
                // The holder must be an AudioViewHolder for this cast. Both branches reach the
                // same download button.
                imageView = ((AudioViewHolder) viewHolder).downloadButton;
            } else {
                System.out.println((Object) "Audio is not playing; proceed with download.");
                imageView = ((AudioViewHolder) viewHolder).downloadButton;
            }
            imageView.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.white_double_tick));
            mediaAdapter.observeDownload(mediaFileModel);
        }
    }
}
