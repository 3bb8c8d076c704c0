package app.files.ui;

import app.runtime.Intrinsics;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.model.MediaFileModel;

import u3.ViewHolder;

import a0.ContextCompat;


/**
 * Download button handler for an audio row. holder must be an AudioViewHolder.
 */
public final class MediaDownloadClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final Context context;
    public final ViewHolder holder;
    public final MediaFileModel media;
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
        Intrinsics.checkNotNullParameter("$mediaFile", mediaFileModel);
        MediaAdapter mediaAdapter = this.adapter;
        Intrinsics.checkNotNullParameter("this$0", mediaAdapter);
        ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter("$holder", viewHolder);
        // An already downloaded file is left alone, so repeated taps do not start another
        // download.
        if (mediaFileModel.getDownloaded()) {
            System.out.println((Object) "yes its already downloaded");
        } else {
            l1.g_2 player;
            ImageView imageView;
            // Both branches set the same tick icon and start the download. The selectedPosition
            // and player check only chooses the log line, and playback state is not touched.
            if (mediaAdapter.selectedPosition == this.position && (player = mediaAdapter.player) != null && player.g()) {
                System.out.println((Object) "Audio is playing; download without changing play state.");
                imageView = ((AudioViewHolder) viewHolder).downloadButton;
                Object value = a0.h_2.a;
            } else {
                System.out.println((Object) "Audio is not playing; proceed with download.");
                imageView = ((AudioViewHolder) viewHolder).downloadButton;
                Object value = a0.h_2.a;
            }
            // The tick is shown before observeDownload is called.
            imageView.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.white_double_tick));
            mediaAdapter.observeDownload(mediaFileModel);
        }
    }
}
