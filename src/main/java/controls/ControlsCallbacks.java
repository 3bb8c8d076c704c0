package controls;

/**
 * What the touch gestures on the player drive: the seek position, the volume and the brightness
 * (PlayerControls).
 */
public interface ControlsCallbacks {
}
