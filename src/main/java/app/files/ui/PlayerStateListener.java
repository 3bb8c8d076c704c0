/*
 * Keeps one audio row's controls in step with its ExoPlayer. Playback starting restarts
 * MediaAdapter's progress updates for that row, and playback ending resets the row.
 */
package app.files.ui;

import android.widget.SeekBar;

import androidx.media3.common.Player;

import restore.deleted.messages.recoveryapp.R;

public final class PlayerStateListener  implements Player.Listener {
    public final MediaAdapter adapter;
    public final AudioViewHolder holder;

    public PlayerStateListener(AudioViewHolder holder, MediaAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        if (z) {
            this.adapter.startProgressUpdates(this.holder);
        }
    }

    // state 4 means playback has ended
    @Override
    public final void onPlaybackStateChanged(int i) {
        if (i == 4) {
            this.holder.playPauseButton.setImageResource(R.drawable.ic_play_arrow);
            SeekBar seekBar = this.holder.seekBar;
            seekBar.setEnabled(false);
            this.adapter.getClass();
            seekBar.setProgress(0);
            // Setting -1 means no row owns the player, so the next tap on this row takes
            // ItemClickAction's new-player path instead of only resuming.
            this.adapter.selectedPosition = -1;
        }
    }
}
