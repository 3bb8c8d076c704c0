/*
 * Handles a click on one row of the playback-speed list held by a Task. A row other than the
 * selected index applies the speed stored at that position, and the settings popup is dismissed
 * either way.
 */
package app.ui.controls;

import android.view.View;

public final class TrackOptionClickListener implements View.OnClickListener {

    public final Task adapter;
    public final int index;

    public TrackOptionClickListener(Task chooserAdapter, int index) {
        this.adapter = chooserAdapter;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        int selectedIndex = this.adapter.selectedIndex;
        int position = this.index;
        PlayerControlView controlView = this.adapter.controlView;
        if (position != selectedIndex) {
            PlayerControlView.setPlaybackSpeed(controlView, this.adapter.playbackSpeeds[position]);
        }
        controlView.settingsWindow.dismiss();
    }
}
