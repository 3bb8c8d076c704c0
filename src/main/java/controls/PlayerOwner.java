package controls;

/**
 * The screen that owns a player and its controls (VideoPlayerActivity); the controls hand its
 * back action to it.
 */
public interface PlayerOwner {
}
