package app.player;

import androidx.media3.ui.PlayerView;

/**
 * Holds one PlayerControls owner for PlayerView's controller-visibility callbacks.
 */
public final class PlayerOwnerRef implements PlayerView.ControllerVisibilityListener {
    public final PlayerControls owner;
    
    public PlayerOwnerRef(PlayerControls owner) {
        this.owner = owner;
    }

    @Override
    public void onVisibilityChanged(int visibility) {
    }
}
