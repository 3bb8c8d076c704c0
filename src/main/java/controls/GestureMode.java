/*
 * NONE holds between drags; each drag settles on one of the other three modes until its touch
 * ends.
 */
package controls;

/** What the finger moving on the player currently changes. */
public enum GestureMode {
    NONE, SEEK, VOLUME, BRIGHTNESS
}
