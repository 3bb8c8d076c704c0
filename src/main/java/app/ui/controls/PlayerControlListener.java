/*
 * Routes player events and control-view clicks back to the owning PlayerControlView. onEvents maps
 * codes in each event batch to the owner's refresh methods. onClick matches the clicked view
 * against the owner's buttons and issues the matching player command. onDismiss restores auto-hide
 * after a settings popup closes, pairing with the hide callbacks that the popup buttons cancel.
 */
package app.ui.controls;

import android.view.View;
import android.widget.PopupWindow;

import exoplayer.BooleanListenerEvent;
import exoplayer.ExoPlayerImpl;
import listeners.ListenerSet;
import playback.BasePlayer;
import playback.Player;
import playback.PlayerEvents;
import playback.PlayerListener;
import playerutil.SystemHandlerWrapper;
import playerutil.SystemMessage;
import playerutil.Util;
import recycler.RecyclerAdapter;

// Handles player events, clicks on the control buttons and dismissal of the settings popup.
public final class PlayerControlListener implements PlayerListener, View.OnClickListener, PopupWindow.OnDismissListener {

    /**
     * Source of every button, adapter, player and layout manager the handlers read; nothing is
     * cached here, so changes on the owner are seen on the next callback.
     */
    public final PlayerControlView owner;

    public PlayerControlListener(PlayerControlView owner) {
        this.owner = owner;
    }

    @Override
    public final void onEvents(PlayerEvents player) {
        // Each check passes if the batch holds any listed code, so one batch can trigger several
        // refreshes; code 13 is in every list and so refreshes all eight parts at once.
        if (player.containsAny(4, 5, 13)) {
            owner.updatePlayPauseButton();
        }
        if (player.containsAny(4, 5, 7, 13)) {
            owner.updateProgress();
        }
        if (player.containsAny(8, 13)) {
            owner.updateRepeatModeButton();
        }
        if (player.containsAny(9, 13)) {
            owner.updateShuffleButton();
        }
        // Navigation uses the widest set, including the codes that also drive the repeat (8),
        // shuffle (9) and timeline (11, 0) refreshes.
        if (player.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            owner.updateNavigation();
        }
        if (player.containsAny(11, 0, 13)) {
            owner.updateTimeline();
        }
        if (player.containsAny(12, 13)) {
            owner.updatePlaybackSpeedList();
        }
        if (player.containsAny(2, 13)) {
            owner.updateTrackLists();
        }
    }

    @Override
    public final void onClick(View view) {
        Player player = owner.player;
        // With no player attached a click does nothing, not even resetting the hide timer.
        if (player == null) {
            return;
        }
        ControlViewLayoutManager visibilityController = owner.controlViewLayoutManager;
        // Any click with a player restarts the auto-hide countdown before dispatch, including a
        // click on a view that matches no button below.
        visibilityController.resetHideCallbacks();
        if (owner.nextButton == view) {
            BasePlayer basePlayer = (BasePlayer) player;
            // Each button checks its own command number first; when the command is unavailable the
            // click is dropped.
            if (basePlayer.isCommandAvailable(9)) {
                basePlayer.seekToNext();
                return;
            }
            return;
        }
        if (owner.previousButton == view) {
            BasePlayer basePlayer = (BasePlayer) player;
            if (basePlayer.isCommandAvailable(7)) {
                basePlayer.seekToPrevious();
                return;
            }
            return;
        }
        if (owner.fastForwardButton == view) {
            // Fast-forward is also skipped while the playback state is 4, before its command
            // check.
            if (((ExoPlayerImpl) player).getPlaybackState() != 4) {
                BasePlayer basePlayer = (BasePlayer) player;
                if (basePlayer.isCommandAvailable(12)) {
                    ExoPlayerImpl exoPlayer = (ExoPlayerImpl) basePlayer;
                    exoPlayer.verifyApplicationThread();
                    // The forward step is passed as a positive offset; rewind negates its
                    // seekBackIncrementMs, so a 10000 ms increment seeks by -10000.
                    long increment = exoPlayer.seekForwardIncrementMs;
                    basePlayer.seekToOffset(12, increment);
                    return;
                }
                return;
            }
            return;
        }
        if (owner.rewindButton == view) {
            BasePlayer basePlayer = (BasePlayer) player;
            if (basePlayer.isCommandAvailable(11)) {
                ExoPlayerImpl exoPlayer = (ExoPlayerImpl) basePlayer;
                exoPlayer.verifyApplicationThread();
                long increment = exoPlayer.seekBackIncrementMs;
                basePlayer.seekToOffset(11, -increment);
                return;
            }
            return;
        }
        if (owner.playPauseButton == view) {
            // Util decides from showPlayButtonIfSuppressed whether this is a play request;
            // otherwise the click pauses by clearing playWhenReady, if command 1 is available.
            if (Util.shouldShowPlayButton(player, owner.showPlayButtonIfSuppressed)) {
                Util.handlePlayButtonAction(player);
                return;
            }
            BasePlayer basePlayer = (BasePlayer) player;
            if (basePlayer.isCommandAvailable(1)) {
                ((ExoPlayerImpl) basePlayer).setPlayWhenReady(false);
                return;
            }
            return;
        }
        if (owner.repeatToggleButton == view) {
            if (((BasePlayer) player).isCommandAvailable(15)) {
                ExoPlayerImpl exoPlayer = (ExoPlayerImpl) player;
                exoPlayer.verifyApplicationThread();
                int currentMode = exoPlayer.repeatMode;
                // Bit 1 of repeatToggleModes enables mode 1 and bit 2 enables mode 2. From mode 0
                // with only bit 2 set: offset 1 proposes 1 (disabled), offset 2 proposes 2 and
                // sets it. From mode 1 with no bits: offset 1 proposes 2 (disabled), offset 2
                // proposes 0 and sets it.
                int enabledModes = owner.repeatToggleModes;
                int nextMode = currentMode;
                int offset = 1;
                // Step to the next repeat mode that is enabled; "off" (0) is always allowed.
                while (offset <= 2) {
                    int proposedMode = (nextMode + offset) % 3;
                    if (proposedMode == 0) {
                        nextMode = 0;
                        exoPlayer.setRepeatMode(nextMode);
                        return;
                    }
                    if (proposedMode != 1) {
                        if (proposedMode == 2 && (enabledModes & 2) != 0) {
                            nextMode = 2;
                            exoPlayer.setRepeatMode(nextMode);
                            return;
                        }
                        ++offset;
                    } else if ((enabledModes & 1) != 0) {
                        nextMode = 1;
                        exoPlayer.setRepeatMode(nextMode);
                        return;
                    } else {
                        ++offset;
                    }
                }
                // Reached only from mode 0 with both other modes disabled, since any other start
                // meets 0 within two steps; the current mode is re-applied.
                exoPlayer.setRepeatMode(nextMode);
                return;
            }
            return;
        }
        if (owner.shuffleButton == view) {
            if (((BasePlayer) player).isCommandAvailable(14)) {
                ExoPlayerImpl exoPlayer = (ExoPlayerImpl) player;
                exoPlayer.verifyApplicationThread();
                boolean enabled = !exoPlayer.shuffleModeEnabled;
                exoPlayer.verifyApplicationThread();
                if (exoPlayer.shuffleModeEnabled == enabled) {
                    return;
                }
                // The field changes first. Then message 12 carrying 1 or 0 goes to the internal
                // player's handler, listener event 9 is queued, and available commands are
                // recomputed. Last, flushEvents delivers the queued events together.
                exoPlayer.shuffleModeEnabled = enabled;
                SystemHandlerWrapper handlerWrapper = exoPlayer.internalPlayer.handler;
                handlerWrapper.getClass();
                SystemMessage message = SystemHandlerWrapper.obtainSystemMessage();
                message.message = handlerWrapper.handler.obtainMessage(12, enabled ? 1 : 0, 0);
                message.sendToTarget();
                BooleanListenerEvent event = new BooleanListenerEvent(0, enabled);
                ListenerSet listeners = exoPlayer.listeners;
                listeners.queueEvent(9, event);
                exoPlayer.updateAvailableCommands();
                listeners.flushEvents();
                return;
            }
            return;
        }
        // Each of the four popup buttons cancels the hide callbacks and picks its adapter.
        // settingsView ends as the clicked button and anchors the window.
        View settingsView = owner.settingsButton;
        RecyclerAdapter adapter;
        if (settingsView == view) {
            visibilityController.removeHideCallbacks();
            adapter = owner.settingsAdapter;
        } else {
            settingsView = owner.playbackSpeedButton;
            if (settingsView == view) {
                visibilityController.removeHideCallbacks();
                adapter = owner.playbackSpeedAdapter;
            } else {
                settingsView = owner.audioTrackButton;
                if (settingsView == view) {
                    visibilityController.removeHideCallbacks();
                    adapter = owner.audioTrackSelectionAdapter;
                } else {
                    settingsView = owner.subtitleButton;
                    if (settingsView == view) {
                        visibilityController.removeHideCallbacks();
                        adapter = owner.textTrackSelectionAdapter;
                    } else {
                        return;
                    }
                }
            }
        }
        owner.displaySettingsWindow(adapter, settingsView);
    }

    @Override
    public final void onDismiss() {
        PlayerControlView controlView = owner;
        // Callbacks cancelled when the popup opened are re-armed only when needToHideBars is set.
        if (controlView.needToHideBars) {
            controlView.controlViewLayoutManager.resetHideCallbacks();
        }
    }
}
