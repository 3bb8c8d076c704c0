/*
 * Player settings bound to a FragmentActivity, with fixed defaults for idle hiding, a 30-second
 * timeout, auto-play and repeat; only player and controller are mutable, and both start as null.
 */
package app.player;

import s7.i0_2;

import androidx.media3.exoplayer.ExoPlayer;

import controls.PlayerOwner;

import androidx.fragment.app.FragmentActivity;


public final class PlayerConfig {
    public final FragmentActivity context;
    public final boolean hideOnIdle;
    public final long timeoutSeconds;
    public final boolean autoPlay;
    public final boolean shouldRepeat;
    public ExoPlayer player;
    public PlayerOwner controller;
    
    public PlayerConfig(FragmentActivity context) {
        i0_2.h("context", context);
        this.context = context;
        hideOnIdle = true;
        timeoutSeconds = 30L;
        autoPlay = true;
        shouldRepeat = true;
    }
}
