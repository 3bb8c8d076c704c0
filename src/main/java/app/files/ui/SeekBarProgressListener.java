/*
 * Turns user drags on an audio row's seek bar into seeks on MediaAdapter's shared ExoPlayer and
 * updates that row's elapsed-time label. The touch-tracking callbacks are empty.
 */
package app.files.ui;

import android.widget.SeekBar;

import androidx.media3.exoplayer.ExoPlayer;

import restore.deleted.messages.utils.UtilsKt;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SeekBarProgressListener implements SeekBar.OnSeekBarChangeListener {
    public final MediaAdapter adapter;
    public final int position;
    public final ViewHolder holder;

    public SeekBarProgressListener(MediaAdapter adapter, int position, ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Calls to setProgress from code arrive with fromUser false and are ignored, so progress
        // updates never trigger seeks.
        if (fromUser) {
            MediaAdapter adapter = this.adapter;
            int i = adapter.selectedPosition;
            int i2 = this.position;
            // Drags on rows that do not own the player have no effect on playback.
            if (i == i2) {
                ExoPlayer player = adapter.player;
                if (player != null) {
                    player.seekTo(progress);
                }
                ((AudioViewHolder) holder).currentTimeText.setText(UtilsKt.formatDuration(progress / 1000));
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
