package app.player;

import app.ui.controls.ControlsListener;

/**
 * Holds the controls for listener use and adds no behaviour of its own.
 */
public final class PlayerOwnerRef implements ControlsListener {
    public final PlayerControls owner;
    
    public PlayerOwnerRef(PlayerControls owner) {
        this.owner = owner;
    }
}
