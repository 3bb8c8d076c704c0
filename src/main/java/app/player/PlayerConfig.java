package app.player;

import app.runtime.Intrinsics;

import androidx.media3.exoplayer.ExoPlayer;

import control.PlayerController;

import e1.d0_2;


/**
 * All settings except player and controller are final and fixed by the constructor.
 */
public final class PlayerConfig {
    public final d0_2 context;
    public final boolean hideOnIdle;
    public final long timeoutSeconds;
    public final boolean autoPlay;
    public final boolean shouldRepeat;
    public ExoPlayer player;
    public PlayerController controller;
    
    public PlayerConfig(d0_2 context) {
        Intrinsics.checkNotNullParameter("context", context);
        this.context = context;
        hideOnIdle = true;
        // Timeout is 30 seconds; hideOnIdle, autoPlay and shouldRepeat all default to true.
        timeoutSeconds = 30L;
        autoPlay = true;
        shouldRepeat = true;
    }
}
