/*
 * A plain holder of the player screen's root and its video view; it does no lookup or binding
 * itself, so whoever builds it must pass views from that layout.
 */
package layouts;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of the player screen (layout activity_video_player): its root and the player view.
 * kind 13 is that layout.
 */
public final class ActivityVideoPlayerBinding {
    public final ConstraintLayout root;
    public final View videoView;
    public final int kind;

    public ActivityVideoPlayerBinding(ConstraintLayout root, View videoView, int kind) {
        this.root = root;
        this.videoView = videoView;
        this.kind = kind;
    }
}
