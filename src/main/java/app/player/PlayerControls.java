package app.player;

import app.runtime.Intrinsics;

import android.app.Dialog;
import android.content.IntentFilter;
import android.graphics.drawable.RippleDrawable;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import base.HostActivity;

import app.files.ui.AppClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import common.LazyValue;
import common.ResultUtils;
import common.UnitValue;

import controls.BasePlayerControls;
import controls.ControlsCallbacks;
import controls.GestureMode;
import controls.PlayerOwner;

import coroutines.CoroutineLauncher;

import dialogs.DialogBuilder;

import app.flow.callbacks.DispatchLambda;

import gestures.GestureListener;

import app.view.InsetsPaddingListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.WeakHashMap;

import media.MediaTimeline;
import media.PlaybackSettings;
import media.PlayerBase;
import media.PlayerListener;

import playback.PlaybackError;
import playback.PlayerImpl;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.videoPlayer.VideoPlayerActivity;

import sliders.ObservableSlider;

import support.SpeedDialogBinding;

import viewcompat.ViewHelper;
import viewcompat.ViewTags;

import viewutil.ViewFinder;

import volume.VolumeCallback;

/**
 * Binds the player view's buttons, sliders and touch handling to one player. Every view lookup may
 * yield null and is skipped then, so layouts may omit any control. Player-driven parts are skipped
 * when no player was given.
 */
public final class PlayerControls extends BasePlayerControls implements ControlsCallbacks, View.OnClickListener, PlayerListener {
    public final HostActivity activity;
    public final LazyValue audioManager$delegate;
    public final LazyValue brightnessControlLazy$delegate;
    public long currentPosition;
    public final boolean debugTouchEvents;
    public final long defaultControllerTimeoutMs;
    public final DispatchLambda deferredTask;
    public final PlayerOwner host;
    public final boolean keepControllerVisible;
    public long lastSeekTime;
    public final LazyValue lockButton$delegate;
    public boolean locked;
    public final Handler mainHandler;
    public float maxVolume;
    public final LazyValue muteButton$delegate;
    public final LazyValue navigateButton$delegate;
    public final LazyValue nextVideoButton$delegate;
    public final LazyValue overlayLazy$delegate;
    public int pendingOrientation;
    public final ExoPlayer player;
    public final PlayerView playerView;
    public final ViewActions positionUpdater;
    public final LazyValue positionText$delegate;
    public final LazyValue prevVideoButton$delegate;
    public final LazyValue resizeButton$delegate;
    public final LazyValue rotationButton$delegate;
    public final ViewActions secondaryTask;
    public final boolean showPositionText;
    public final LazyValue speedButton$delegate;
    public final ViewActions tertiaryTask;
    public final LazyValue topViewLazy$delegate;
    public boolean updatingPosition;
    public final LazyValue volumeControlLazy$delegate;

    /**
     * Order matters: the lazy view delegates must exist before the getters below run. maxVolume
     * must be read before the volume slider's upper bound is set from it.
     */
    public PlayerControls(HostActivity activity, PlayerConfig config, PlayerView playerView) {
        Intrinsics.checkNotNullParameter("context", activity);
        currentGestureMode = GestureMode.NONE;
        gestureDetector = new GestureDetector(activity, new GestureListener(this, 1));
        gestureCallback = null;
        this.activity = activity;
        this.playerView = playerView;
        this.player = config.player;
        this.debugTouchEvents = config.autoPlay;
        this.defaultControllerTimeoutMs = config.timeoutSeconds;
        this.showPositionText = config.hideOnIdle;
        this.keepControllerVisible = config.shouldRepeat;
        this.host = config.controller;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.positionUpdater = new ViewActions(this, 0);
        this.secondaryTask = new ViewActions(this, 1);
        this.tertiaryTask = new ViewActions(this, 2);
        // Default speed for the speed button when there is no player or no playback settings.
        float f = 1.0f;
        this.maxVolume = 1.0f;
        this.audioManager$delegate = new LazyValue(new SliderHolderFactory(this, 0));
        this.lockButton$delegate = ViewFinder.lazyFindView(playerView, restore.deleted.messages.recoveryapp.R.id.playerLockBtn);
        this.muteButton$delegate = ViewFinder.lazyFindView(playerView, restore.deleted.messages.recoveryapp.R.id.playerMuteBtn);
        this.resizeButton$delegate = ViewFinder.lazyFindView(playerView, restore.deleted.messages.recoveryapp.R.id.playerResizeBtn);
        this.rotationButton$delegate = ViewFinder.lazyFindView(playerView, restore.deleted.messages.recoveryapp.R.id.playerRotationBtn);
        this.speedButton$delegate = ViewFinder.lazyFindView(playerView, restore.deleted.messages.recoveryapp.R.id.playerSpeedBtn);
        this.deferredTask = new DispatchLambda(14, this);
        this.topViewLazy$delegate = new LazyValue(new SliderHolderFactory(this, 2));
        this.overlayLazy$delegate = new LazyValue(new SliderHolderFactory(this, 3));
        this.positionText$delegate = ViewFinder.lazyFindView(playerView, restore.deleted.messages.recoveryapp.R.id.positionUpdateTv);
        this.volumeControlLazy$delegate = new LazyValue(new SliderHolderFactory(this, 4));
        this.brightnessControlLazy$delegate = new LazyValue(new SliderHolderFactory(this, 1));
        LazyValue lazyFindViewOrNull = ViewFinder.lazyFindViewOrNull(playerView, restore.deleted.messages.recoveryapp.R.id.topView);
        LazyValue lazyFindViewOrNull2 = ViewFinder.lazyFindViewOrNull(playerView, restore.deleted.messages.recoveryapp.R.id.playbackControls);
        this.navigateButton$delegate = ViewFinder.lazyFindViewOrNull(playerView, restore.deleted.messages.recoveryapp.R.id.navigateBtn);
        LazyValue lazyFindViewOrNull3 = ViewFinder.lazyFindViewOrNull(playerView, restore.deleted.messages.recoveryapp.R.id.playbackDuration);
        this.nextVideoButton$delegate = ViewFinder.lazyFindViewOrNull(playerView, restore.deleted.messages.recoveryapp.R.id.nextVideoBtn);
        this.prevVideoButton$delegate = ViewFinder.lazyFindViewOrNull(playerView, restore.deleted.messages.recoveryapp.R.id.prevVideoBtn);
        // Replaces the null set above, so gesture callbacks reach this object.
        this.gestureCallback = this;
        ExoPlayer ePlayer = this.player;
        if (ePlayer != null) {
            PlayerImpl exoPlayer = (PlayerImpl) ePlayer;
            // Registering here is what delivers onPlayerStateChanged and onPlayerError to this
            // object.
            exoPlayer.listeners.add(this);
        }
        playerView.setOnTouchListener(this);
        View findViewAny = (View) lazyFindViewOrNull.getValue();
        if (findViewAny != null) {
            com.bumptech.glide.c_2.P(findViewAny, null, 0, 15);
        }
        View findViewAny2 = (View) lazyFindViewOrNull2.getValue();
        if (findViewAny2 != null) {
            WeakHashMap weakHashMap = ViewTags.tags;
            ViewHelper.setInsetsListener(findViewAny2, new InsetsPaddingListener(findViewAny2, null, 0, null, null, false));
        }
        View findViewAny3 = (View) lazyFindViewOrNull3.getValue();
        if (findViewAny3 != null) {
            com.bumptech.glide.c_2.P(findViewAny3, 0, 0, 11);
        }
        // Orientation 2 is landscape. Only then do the side brightness and volume containers get
        // the extra padding call.
        if (activity.getResources().getConfiguration().orientation == 2) {
            View findViewAny5 = getBrightnessControl().container;
            if (findViewAny5 != null) {
                com.bumptech.glide.c_2.P(findViewAny5, 0, 0, 11);
            }
            View findViewAny6 = getVolumeControl().container;
            if (findViewAny6 != null) {
                com.bumptech.glide.c_2.P(findViewAny6, 0, 0, 11);
            }
        }
        updateNavigationButtons();
        playerView.post(new ViewActions(this, 3));
        // Stream 3 is the music stream. The volume slider works in its raw steps, 0 to maxVolume,
        // not in percent.
        this.maxVolume = ((AudioManager) this.audioManager$delegate.getValue()).getStreamMaxVolume(3);
        // Screen brightness as a percentage; 75 when the setting can't be read.
        Object obj;
        try {
            // The system setting runs 0 to 255 and is scaled to 0 to 100. For example, 128 gives
            // about 50.2.
            obj = Float.valueOf(Settings.System.getFloat(activity.getContentResolver(), "screen_brightness") / 255.0f * 100.0f);
        } catch (Throwable th) {
            obj = com.bumptech.glide.c_2.s(th);
        }
        if (ResultUtils.exceptionOrNull(obj) != null) {
            obj = Float.valueOf(75.0f);
        }
        float floatValue = ((Number) obj).floatValue();
        ObservableSlider observableSlider = getVolumeControl().slider;
        if (observableSlider != null) {
            observableSlider.listeners.add(new SliderListener(this, 0));
        }
        ObservableSlider observableSlider2 = getBrightnessControl().slider;
        if (observableSlider2 != null) {
            observableSlider2.listeners.add(new SliderListener(this, 1));
        }
        Slider brightnessSlider = getBrightnessControl().slider;
        if (brightnessSlider != null) {
            com.bumptech.glide.c_2.f0(brightnessSlider, floatValue);
        }
        Slider volumeSlider = getVolumeControl().slider;
        if (volumeSlider != null) {
            // The slider value is set in stream steps before its upper bound is raised to
            // maxVolume.
            com.bumptech.glide.c_2.f0(volumeSlider, ((AudioManager) this.audioManager$delegate.getValue()).getStreamVolume(3));
        }
        Slider volumeSlider2 = getVolumeControl().slider;
        if (volumeSlider2 != null) {
            volumeSlider2.setValueTo(this.maxVolume);
        }
        // Re-applies the view's current mode so the resize icon matches it from the start.
        applyResizeMode(this.playerView.getResizeMode());
        ExoPlayer ePlayer2 = this.player;
        if (ePlayer2 != null) {
            PlayerImpl exoPlayer2 = (PlayerImpl) ePlayer2;
            PlaybackSettings currentPlaybackSettings = exoPlayer2.getPlaybackSettings();
            if (currentPlaybackSettings != null) {
                f = currentPlaybackSettings.speed;
            }
        }
        TextView btn = (TextView) this.speedButton$delegate.getValue();
        if (btn != null) {
            btn.setText(CoroutineLauncher.formatSpeed(f));
        }
        View findViewAny7 = (TextView) this.speedButton$delegate.getValue();
        if (findViewAny7 != null) {
            findViewAny7.setOnClickListener(this);
        }
        View findViewAny8 = (ImageView) this.lockButton$delegate.getValue();
        if (findViewAny8 != null) {
            findViewAny8.setOnClickListener(this);
        }
        View findViewAny9 = (ImageView) this.muteButton$delegate.getValue();
        if (findViewAny9 != null) {
            findViewAny9.setOnClickListener(this);
        }
        View findViewAny10 = (ImageView) this.resizeButton$delegate.getValue();
        if (findViewAny10 != null) {
            findViewAny10.setOnClickListener(this);
        }
        View findViewAny11 = (View) this.rotationButton$delegate.getValue();
        if (findViewAny11 != null) {
            findViewAny11.setOnClickListener(this);
        }
        View findViewAny12 = (View) this.navigateButton$delegate.getValue();
        if (findViewAny12 != null) {
            findViewAny12.setOnClickListener(this);
        }
        View findViewAny13 = (ImageView) this.nextVideoButton$delegate.getValue();
        if (findViewAny13 != null) {
            findViewAny13.setOnClickListener(this);
        }
        View findViewAny14 = (ImageView) this.prevVideoButton$delegate.getValue();
        if (findViewAny14 != null) {
            findViewAny14.setOnClickListener(this);
        }
        // Hands the view's controller visibility changes to PlayerOwnerRef.
        this.playerView.setControllerVisibilityListener(new PlayerOwnerRef(this));
        VolumeChangeReceiver volumeChangeReceiver = new VolumeChangeReceiver(this, new VolumeCallback(2, this));
        // Lets volume changes made outside these controls, such as the hardware keys, reach
        // VolumeCallback. The receiver is also handed to LifecycleCleanup on the activity
        // lifecycle.
        this.activity.registerReceiver(volumeChangeReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
        this.activity.activityLifecycle.add(new LifecycleCleanup(this, volumeChangeReceiver));
    }

    /**
     * Plays a press ripple from the centre of the view without a real touch. The pressed state is
     * set and cleared at once, so the view does not stay pressed.
     */
    public static void pressFeedback(ImageView imageView) {
        if (imageView.getBackground() instanceof RippleDrawable) {
            imageView.getBackground().setHotspot(imageView.getWidth() / 2.0f, imageView.getHeight() / 2.0f);
        }
        imageView.setPressed(true);
        imageView.setPressed(false);
    }

    /**
     * The message is built on every call but only logged when debugTouchEvents is set.
     */
    public final void logGestureEvent(String label, MotionEvent event, MotionEvent event2, float diffX, float diffY) {
        String message = label + ": e1: (x:" + event.getX() + ", y:" + event.getY() + "), e2: (x:" + event2.getX() + ", y:"
                + event2.getY() + "), diffX: " + diffX + ", diffY: " + diffY;
        if (this.debugTouchEvents) {
            Log.d("ExtendedTouchEvents", message);
        }
    }

    /**
     * Resize modes follow the media3 view: 0 fit, 2 fixed height, 3 fill, 4 zoom. Mode 1 and any
     * unknown value show the fit icon.
     */
    public final void applyResizeMode(int i) {
        int drawable;
        if (i == 0) {
            drawable = R.drawable.ic_player_mode_fit;
        } else if (i == 2) {
            drawable = R.drawable.ic_player_mode_fit_height;
        } else if (i == 3) {
            drawable = R.drawable.ic_player_mode_fill;
        } else if (i != 4) {
            drawable = R.drawable.ic_player_mode_fit;
        } else {
            drawable = R.drawable.ic_player_mode_zoom;
        }
        this.playerView.setResizeMode(i);
        ImageView btn = (ImageView) this.resizeButton$delegate.getValue();
        if (btn != null) {
            btn.setImageResource(drawable);
        }
    }

    /**
     * Only the navigate, speed, mute, playback-controls and duration views are affected. The lock
     * button stays visible so the user can unlock. Views absent from the layout are dropped first.
     */
    public final void setLocked(boolean z) {
        this.locked = z;
        View[] views = {(View) this.navigateButton$delegate.getValue(), (TextView) this.speedButton$delegate.getValue(), (ImageView) this.muteButton$delegate.getValue(), this.playerView.findViewById(R.id.playbackControls), this.playerView.findViewById(R.id.playbackDuration)};
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < 5; i++) {
            View view = views[i];
            if (view != null) {
                arrayList.add(view);
            }
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            View view2 = (View) it.next();
            boolean z2 = !this.locked;
            Intrinsics.checkNotNullParameter("<this>", view2);
            if (z2) {
                view2.setVisibility(0);
            } else {
                com.bumptech.glide.c_2.F(view2);
            }
        }
        // The icon shows the new state: closed lock when locked, open lock otherwise.
        int i2 = z ? R.drawable.ic_player_lock : R.drawable.ic_player_lock_open;
        ImageView btn = (ImageView) this.lockButton$delegate.getValue();
        if (btn != null) {
            btn.setImageResource(i2);
        }
    }

    /**
     * State 4 is ended. Seeking back to the start and pausing leaves the video ready to replay
     * instead of stuck at its end.
     */
    @Override
    public final void onPlayerStateChanged(int i, boolean z) {
        System.out.println("onPlayerStateChanged-> " + z);
        if (i == 4) {
            System.out.println("onPlayerStateChanged-> seekTo0");
            ExoPlayer ePlayer = this.player;
            if (ePlayer != null) {
                PlayerBase player = (PlayerBase) ePlayer;
                player.seekTo(5, 0L);
            }
            if (ePlayer != null) {
                PlayerImpl exoPlayer = (PlayerImpl) ((PlayerBase) ePlayer);
                exoPlayer.setPlayWhenReady(false);
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackError error) {
        Intrinsics.checkNotNullParameter("error", error);
    }

    /**
     * The next and previous buttons are enabled only when the timeline has an item in that
     * direction. Otherwise they are disabled and dimmed to half alpha.
     */
    public final void updateNavigationButtons() {
        ImageView btn = (ImageView) this.nextVideoButton$delegate.getValue();
        ExoPlayer ePlayer = this.player;
        if (btn != null) {
            if (ePlayer != null) {
                PlayerBase player = (PlayerBase) ePlayer;
                PlayerImpl exoPlayer = (PlayerImpl) player;
                MediaTimeline currentTimeline = exoPlayer.getCurrentTimeline();
                if (!currentTimeline.isEmpty()) {
                    int currentMediaItemIndex = exoPlayer.getCurrentMediaItemIndex();
                    PlayerImpl exoPlayer2 = (PlayerImpl) ((PlayerBase) ePlayer);
                    exoPlayer2.updateCurrentState();
                    // Repeat mode 1 (repeat one) is treated as off, so repeating one item does not
                    // count as having a neighbour. Repeat-all still lets the ends wrap around.
                    int i = exoPlayer2.repeatMode;
                    if (i == 1) {
                        i = 0;
                    }
                    PlayerImpl exoPlayer3 = (PlayerImpl) ((PlayerBase) ePlayer);
                    exoPlayer3.updateCurrentState();
                    if (currentTimeline.getNextWindowIndex(currentMediaItemIndex, i, exoPlayer3.shuffleModeEnabled) != -1) {
                        btn.setEnabled(true);
                        btn.setAlpha(1.0f);
                    } else {
                        btn.setEnabled(false);
                        btn.setAlpha(0.5f);
                    }
                } else {
                    btn.setEnabled(false);
                    btn.setAlpha(0.5f);
                }
            } else {
                btn.setEnabled(false);
                btn.setAlpha(0.5f);
            }
        }
        ImageView btn2 = (ImageView) this.prevVideoButton$delegate.getValue();
        if (btn2 != null) {
            if (ePlayer != null) {
                PlayerBase player2 = (PlayerBase) ePlayer;
                PlayerImpl exoPlayer4 = (PlayerImpl) player2;
                MediaTimeline currentTimeline2 = exoPlayer4.getCurrentTimeline();
                if (!currentTimeline2.isEmpty()) {
                    int currentMediaItemIndex2 = exoPlayer4.getCurrentMediaItemIndex();
                    PlayerImpl exoPlayer5 = (PlayerImpl) ((PlayerBase) ePlayer);
                    exoPlayer5.updateCurrentState();
                    int i2 = exoPlayer5.repeatMode;
                    if (i2 == 1) {
                        i2 = 0;
                    }
                    PlayerImpl exoPlayer6 = (PlayerImpl) ((PlayerBase) ePlayer);
                    exoPlayer6.updateCurrentState();
                    if (currentTimeline2.getPreviousWindowIndex(currentMediaItemIndex2, i2, exoPlayer6.shuffleModeEnabled) != -1) {
                        btn2.setEnabled(true);
                        btn2.setAlpha(1.0f);
                        return;
                    }
                }
            }
            btn2.setEnabled(false);
            btn2.setAlpha(0.5f);
        }
    }

    public final SliderViewFactory getBrightnessControl() {
        return (SliderViewFactory) this.brightnessControlLazy$delegate.getValue();
    }

    public final DoubleTapView getOverlay() {
        return (DoubleTapView) this.overlayLazy$delegate.getValue();
    }

    @Override
    public final void onClick(View view) {
        if (view == null) {
            return;
        }
        // Mute toggles on the slider value, not on the audio stream. At 0 it restores a quarter of
        // the maximum, so a max of 15 gives 3 (3.75 truncated). With no slider it always mutes.
        // Flag 0 asks the system to show no volume UI.
        if (Intrinsics.areEqual(view, (ImageView) this.muteButton$delegate.getValue())) {
            Slider volumeSlider = getVolumeControl().slider;
            if (volumeSlider != null && ((int) volumeSlider.getValue()) == 0) {
                double volume = this.maxVolume * 0.25;
                ((AudioManager) this.audioManager$delegate.getValue()).setStreamVolume(3, (int) volume, 0);
                return;
            }
            ((AudioManager) this.audioManager$delegate.getValue()).setStreamVolume(3, 0, 0);
            return;
        }
        if (Intrinsics.areEqual(view, (ImageView) this.lockButton$delegate.getValue())) {
            setLocked(!this.locked);
            return;
        }
        if (Intrinsics.areEqual(view, (View) this.rotationButton$delegate.getValue())) {
            // Landscape switches to portrait (1). Anything else switches to user landscape (11),
            // which still allows either landscape side.
            this.activity.setRequestedOrientation(this.activity.getResources().getConfiguration().orientation == 2 ? 1 : 11);
            return;
        }
        if (Intrinsics.areEqual(view, (ImageView) this.resizeButton$delegate.getValue())) {
            // The button cycles 0 → 2 → 3 → 4 → 0. Mode 1 and unknown modes restart at 0.
            int resizeMode = this.playerView.getResizeMode();
            int nextMode;
            if (resizeMode == 0) {
                nextMode = 2;
            } else if (resizeMode != 2) {
                nextMode = resizeMode != 3 ? 0 : 4;
            } else {
                nextMode = 3;
            }
            applyResizeMode(nextMode);
            return;
        }
        if (Intrinsics.areEqual(view, (TextView) this.speedButton$delegate.getValue())) {
            // Any failure while building or showing the speed dialog is printed and swallowed, so
            // a click never throws.
            Object result;
            try {
                SpeedDialogBinding inflate = SpeedDialogBinding.inflate(this.activity.getLayoutInflater());
                Dialog create = new DialogBuilder(this.activity).setView((LinearLayout) inflate.root).create();
                float f = 1.0f;
                ExoPlayer ePlayer = this.player;
                if (ePlayer != null) {
                    PlayerImpl exoPlayer = (PlayerImpl) ePlayer;
                    PlaybackSettings currentPlaybackSettings = exoPlayer.getPlaybackSettings();
                    if (currentPlaybackSettings != null) {
                        f = currentPlaybackSettings.speed;
                    }
                }
                ((Slider) inflate.speedSlider).setValue(f);
                ((MaterialButton) inflate.applyButton).setOnClickListener(new AppClickListener(inflate, this, create, 4));
                create.show();
                result = UnitValue.value;
            } catch (Throwable th) {
                result = com.bumptech.glide.c_2.s(th);
            }
            Throwable exceptionOrNull = ResultUtils.exceptionOrNull(result);
            if (exceptionOrNull != null) {
                System.out.println((Object) androidx.datastore.preferences.protobuf.i_2.m("onFailure, ", exceptionOrNull.getMessage()));
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(view, (View) this.navigateButton$delegate.getValue())) {
            PlayerOwner playerOwner = this.host;
            if (playerOwner != null) {
                ((VideoPlayerActivity) playerOwner).getNavigator().navigate();
                return;
            }
            return;
        }
        if (Intrinsics.areEqual(view, (ImageView) this.nextVideoButton$delegate.getValue())) {
            ExoPlayer ePlayer2 = this.player;
            if (ePlayer2 == null) {
                return;
            }
            PlayerBase player = (PlayerBase) ePlayer2;
            PlayerImpl exoPlayer2 = (PlayerImpl) player;
            MediaTimeline currentTimeline = exoPlayer2.getCurrentTimeline();
            if (currentTimeline.isEmpty()) {
                return;
            }
            int currentMediaItemIndex = exoPlayer2.getCurrentMediaItemIndex();
            PlayerImpl exoPlayer3 = (PlayerImpl) ((PlayerBase) ePlayer2);
            exoPlayer3.updateCurrentState();
            // Same repeat-one-as-off rule as updateNavigationButtons, so the click only acts when
            // the button would be enabled.
            int i = exoPlayer3.repeatMode;
            if (i == 1) {
                i = 0;
            }
            PlayerImpl exoPlayer4 = (PlayerImpl) ((PlayerBase) ePlayer2);
            exoPlayer4.updateCurrentState();
            if (currentTimeline.getNextWindowIndex(currentMediaItemIndex, i, exoPlayer4.shuffleModeEnabled) == -1) {
                return;
            }
            PlayerImpl exoPlayer5 = (PlayerImpl) player;
            MediaTimeline currentTimeline2 = exoPlayer5.getCurrentTimeline();
            int nextIndex;
            if (currentTimeline2.isEmpty()) {
                nextIndex = -1;
            } else {
                int currentMediaItemIndex2 = exoPlayer5.getCurrentMediaItemIndex();
                PlayerImpl exoPlayer6 = (PlayerImpl) ((PlayerBase) ePlayer2);
                exoPlayer6.updateCurrentState();
                int i2 = exoPlayer6.repeatMode;
                if (i2 == 1) {
                    i2 = 0;
                }
                PlayerImpl exoPlayer7 = (PlayerImpl) player;
                exoPlayer7.updateCurrentState();
                nextIndex = currentTimeline2.getNextWindowIndex(currentMediaItemIndex2, i2, exoPlayer7.shuffleModeEnabled);
            }
            if (nextIndex == -1) {
                player.seekToDefaultPosition(8);
            } else if (nextIndex == ((PlayerImpl) player).getCurrentMediaItemIndex()) {
                player.seekToWindow(((PlayerImpl) player).getCurrentMediaItemIndex(), -9223372036854775807L, true);
            } else {
                // -9223372036854775807 is the media3 unset time, meaning the item's default start
                // position.
                player.seekToWindow(nextIndex, -9223372036854775807L, false);
            }
            // The new item changes which neighbours exist, so both buttons are refreshed.
            updateNavigationButtons();
            return;
        }
        if (Intrinsics.areEqual(view, (ImageView) this.prevVideoButton$delegate.getValue())) {
            ExoPlayer ePlayer3 = this.player;
            if (ePlayer3 == null) {
                return;
            }
            PlayerBase player2 = (PlayerBase) ePlayer3;
            PlayerImpl exoPlayer8 = (PlayerImpl) player2;
            MediaTimeline currentTimeline3 = exoPlayer8.getCurrentTimeline();
            if (currentTimeline3.isEmpty()) {
                return;
            }
            int currentMediaItemIndex3 = exoPlayer8.getCurrentMediaItemIndex();
            PlayerImpl exoPlayer9 = (PlayerImpl) ((PlayerBase) ePlayer3);
            exoPlayer9.updateCurrentState();
            int i3 = exoPlayer9.repeatMode;
            int i4 = i3 == 1 ? 0 : i3;
            PlayerImpl exoPlayer10 = (PlayerImpl) ((PlayerBase) ePlayer3);
            exoPlayer10.updateCurrentState();
            if (currentTimeline3.getPreviousWindowIndex(currentMediaItemIndex3, i4, exoPlayer10.shuffleModeEnabled) == -1) {
                return;
            }
            // Runs only after a previous item is confirmed under the same repeat rule. The buttons
            // are refreshed afterwards.
            player2.seekToPrevious(6);
            updateNavigationButtons();
        }
    }

    public final SliderViewFactory getVolumeControl() {
        return (SliderViewFactory) this.volumeControlLazy$delegate.getValue();
    }

    /**
     * Shows a position label, then schedules positionUpdater after j2 ms. Any pending run is
     * removed first, so only one is ever queued.
     */
    public final void updatePosition(long j, long j2) {
        this.mainHandler.removeCallbacks(this.positionUpdater);
        // This flag is set here and never cleared in this method.
        this.updatingPosition = true;
        ExoPlayer ePlayer = this.player;
        long currentPosition = ePlayer != null ? ((PlayerImpl) ePlayer).getCurrentPosition() : 0L;
        long duration = ePlayer != null ? ((PlayerImpl) ePlayer).getDuration() : 0L;
        // Clamp to the media duration; fall back to the player's position on failure.
        Object clamped;
        try {
            clamped = com.bumptech.glide.c_2.q(j, 0L, duration);
        } catch (Throwable th) {
            clamped = com.bumptech.glide.c_2.s(th);
        }
        if (ResultUtils.exceptionOrNull(clamped) != null) {
            clamped = Long.valueOf(currentPosition);
        }
        this.currentPosition = ((Number) clamped).longValue();
        TextView btn = (TextView) this.positionText$delegate.getValue();
        if (btn != null) {
            // The label's visibility follows showPositionText on every call.
            if (this.showPositionText) {
                btn.setVisibility(0);
            } else {
                com.bumptech.glide.c_2.F(btn);
            }
        }
        TextView btn2 = (TextView) this.positionText$delegate.getValue();
        if (btn2 != null) {
            long j3 = this.currentPosition;
            long j4 = j3 / 1000;
            long j5 = 60;
            long j6 = j4 % j5;
            long j7 = (j3 / 60000) % j5;
            // Hours wrap at 24. For example, 3 725 000 ms shows 01:02:05, and anything under an
            // hour shows only mm:ss, so 125 000 ms shows 02:05.
            long j8 = (j3 / 3600000) % 24;
            String format = j8 > 0 ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j8), Long.valueOf(j7), Long.valueOf(j6)}, 3)) : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j7), Long.valueOf(j6)}, 2));
            Intrinsics.checkNotNullExpressionValue("format(...)", format);
            btn2.setText(format);
        }
        // The delay j2 is in milliseconds. Each call pushes the next update back by the full
        // delay.
        this.mainHandler.postDelayed(this.positionUpdater, j2);
    }
}
