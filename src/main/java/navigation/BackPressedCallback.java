/*
 * Once added to a dispatcher it takes every back press while enabled and routes it to navigate,
 * which casts owner to VideoPlayerActivity and finishes it whatever kind holds.
 */
package navigation;

import androidx.activity.OnBackPressedCallback;

import restore.deleted.messages.recoveryapp.videoPlayer.VideoPlayerActivity;

/**
 * Back action of a screen; kind says whose. Kind 3: the video player closes.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final int kind;
    public final Object owner;

    public BackPressedCallback(int kind, Object owner) {
        // Enabled from the start, so back presses reach it as soon as it is registered.
        super(true);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void handleOnBackPressed() {
        navigate();
    }

    public final void navigate() {
        ((VideoPlayerActivity) owner).finish();
    }
}
