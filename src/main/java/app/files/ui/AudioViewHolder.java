/*
 * Holds the controls of one audio row: a seek bar, a play button, current and total time labels, a
 * selection toggle, and share and download buttons, each found once when the holder is built.
 * progressUpdater returns a Runnable that copies the ExoPlayer's position into this row's seek bar
 * and time label. The Runnable reposts itself on the given Handler while the player is playing.
 */
package app.files.ui;

import s7.Intrinsics;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.media3.exoplayer.ExoPlayer;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.utils.UtilsKt;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;


public final class AudioViewHolder extends ViewHolder {
    public final SeekBar seekBar;
    public final ImageView playPauseButton;
    public final TextView currentTimeText;
    public final TextView totalTimeText;
    public final RelativeLayout timeLayout;
    /**
     * The select_checkbox view is a ToggleButton, not a CheckBox.
     */
    public final ToggleButton selectCheckbox;
    public final ImageView shareButton;
    public final ImageView downloadButton;

    public AudioViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.seekBar);
        Intrinsics.g("findViewById(...)", findViewById);
        this.seekBar = (SeekBar) findViewById;
        View findViewById2 = view.findViewById(R.id.btnPlayPause);
        Intrinsics.g("findViewById(...)", findViewById2);
        this.playPauseButton = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.tvCurrentTime);
        Intrinsics.g("findViewById(...)", findViewById3);
        this.currentTimeText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(R.id.timeSize);
        Intrinsics.g("findViewById(...)", findViewById4);
        this.totalTimeText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(R.id.timeSizeLayout);
        Intrinsics.g("findViewById(...)", findViewById5);
        this.timeLayout = (RelativeLayout) findViewById5;
        View findViewById6 = view.findViewById(R.id.select_checkbox);
        Intrinsics.g("findViewById(...)", findViewById6);
        this.selectCheckbox = (ToggleButton) findViewById6;
        View findViewById7 = view.findViewById(R.id.share_button);
        Intrinsics.g("findViewById(...)", findViewById7);
        this.shareButton = (ImageView) findViewById7;
        View findViewById8 = view.findViewById(R.id.download_button);
        Intrinsics.g("findViewById(...)", findViewById8);
        this.downloadButton = (ImageView) findViewById8;
    }

    /**
     * Moves this row's seek bar and time label with the player, again every second while it
     * plays.
     */
    public final Runnable progressUpdater(Handler handler, ExoPlayer player) {
        return new Runnable() {
            @Override
            public void run() {
                // The seek bar receives the position in milliseconds, so its maximum must also be
                // in milliseconds. The int cast holds for positions up to about 24 days.
                seekBar.setProgress((int) player.getCurrentPosition());
                // The label gets whole seconds: a position of 65,400 ms passes 65 to
                // formatDuration.
                currentTimeText.setText(UtilsKt.formatDuration((int) (player.getCurrentPosition() / 1000)));
                // Reposting stops as soon as the player is not playing. After a pause, the caller
                // must post the Runnable again to resume updates.
                if (player.isPlaying()) {
                    handler.postDelayed(this, 1000L);
                }
            }
        };
    }
}
