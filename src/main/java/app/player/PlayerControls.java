/*
 * Drives the custom controls of a media3 PlayerView for a video screen: lock, mute, resize,
 * rotation, speed, navigate and next/previous buttons, plus volume and brightness sliders, while
 * listening to an optional ExoPlayer. Views come from lazy delegates that are resolved on first
 * use, mostly inside the constructor, and every result is null-checked so layouts without a given
 * view still work. The constructor wires things in a fixed order: player and touch listeners,
 * window insets, initial slider values, click listeners, then a volume-change broadcast receiver
 * handed to a lifecycle observer. onClick dispatches by comparing the clicked view with each
 * button, and after each skip it reruns updateNavigationButtons to keep next/previous enabled in
 * step with the timeline.
 */
package app.player;

import support.Checks;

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
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.Timeline;

import app.files.ui.AppClickListener;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.ranges.RangesKt;

import controls.BasePlayerControls;
import controls.ControlsCallbacks;
import controls.GestureMode;
import controls.PlayerOwner;

import app.flow.callbacks.DispatchLambda;

import gestures.GestureListener;

import app.view.InsetsPaddingListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.WeakHashMap;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.videoPlayer.VideoPlayerActivity;

import support.SpeedDialogBinding;

import viewutil.ViewFinder;

import volume.VolumeCallback;

public final class PlayerControls extends BasePlayerControls implements ControlsCallbacks, View.OnClickListener, Player.Listener {
    public final FragmentActivity activity;
    public final Lazy audioManager$delegate;
    public final Lazy brightnessControlLazy$delegate;
    /**
     * Last position passed to updatePosition, clamped to the media duration, in milliseconds; it
     * feeds the position text.
     */
    public long currentPosition;
    /**
     * Taken from config.autoPlay; when true, logGestureEvent writes to Log.d.
     */
    public final boolean debugTouchEvents;
    public final long defaultControllerTimeoutMs;
    public final DispatchLambda deferredTask;
    public final PlayerOwner host;
    public final boolean keepControllerVisible;
    public long lastSeekTime;
    public final Lazy lockButton$delegate;
    /**
     * Set only through setLocked, which also hides or shows the affected controls; the lock button
     * flips it.
     */
    public boolean locked;
    public final Handler mainHandler;
    /**
     * Starts at 1.0 and is replaced in the constructor by the music stream's maximum volume, which
     * also becomes the volume slider's upper bound.
     */
    public float maxVolume;
    public final Lazy muteButton$delegate;
    public final Lazy navigateButton$delegate;
    public final Lazy nextVideoButton$delegate;
    public final Lazy overlayLazy$delegate;
    public int pendingOrientation;
    public final ExoPlayer player;
    public final PlayerView playerView;
    public final ViewActions positionUpdater;
    public final Lazy positionText$delegate;
    public final Lazy prevVideoButton$delegate;
    public final Lazy resizeButton$delegate;
    public final Lazy rotationButton$delegate;
    public final ViewActions secondaryTask;
    /**
     * Taken from config.hideOnIdle; decides whether updatePosition shows or hides the position
     * text.
     */
    public final boolean showPositionText;
    public final Lazy speedButton$delegate;
    public final ViewActions tertiaryTask;
    public final Lazy topViewLazy$delegate;
    public boolean updatingPosition;
    public final Lazy volumeControlLazy$delegate;

    /**
     * config.player may be null; every player access below is guarded, and buttons that need it
     * stay disabled.
     */
    public PlayerControls(FragmentActivity activity, PlayerConfig config, PlayerView playerView) {
        Checks.checkNotNullParameter("context", activity);
        currentGestureMode = GestureMode.NONE;
        // The gesture detector and gestureCallback belong to BasePlayerControls; gestureCallback
        // is set to this further down, once the other fields are in place.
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
        // Three runnables on the same controls instance, told apart by their index;
        // positionUpdater is the one updatePosition schedules on mainHandler.
        this.positionUpdater = new ViewActions(this, 0);
        this.secondaryTask = new ViewActions(this, 1);
        this.tertiaryTask = new ViewActions(this, 2);
        // Default playback speed, kept when there is no player or no playback parameters.
        float f = 1.0f;
        this.maxVolume = 1.0f;
        this.audioManager$delegate = LazyKt.lazy(new SliderHolderFactory(this, SliderHolderFactory.AUDIO_MANAGER));
        this.lockButton$delegate = ViewFinder.lazyFindView(playerView, restore.deleted.messages.recoveryapp.R.id.playerLockBtn);
        this.muteButton$delegate = ViewFinder.lazyFindView(playerView, restore.deleted.messages.recoveryapp.R.id.playerMuteBtn);
        this.resizeButton$delegate = ViewFinder.lazyFindView(playerView, restore.deleted.messages.recoveryapp.R.id.playerResizeBtn);
        this.rotationButton$delegate = ViewFinder.lazyFindView(playerView, restore.deleted.messages.recoveryapp.R.id.playerRotationBtn);
        this.speedButton$delegate = ViewFinder.lazyFindView(playerView, restore.deleted.messages.recoveryapp.R.id.playerSpeedBtn);
        this.deferredTask = new DispatchLambda(14, this);
        this.topViewLazy$delegate = LazyKt.lazy(new SliderHolderFactory(this, SliderHolderFactory.DOUBLE_TAP_LEFT));
        this.overlayLazy$delegate = LazyKt.lazy(new SliderHolderFactory(this, SliderHolderFactory.DOUBLE_TAP_RIGHT));
        this.positionText$delegate = ViewFinder.lazyFindView(playerView, restore.deleted.messages.recoveryapp.R.id.positionUpdateTv);
        this.volumeControlLazy$delegate = LazyKt.lazy(new SliderHolderFactory(this, 4));
        this.brightnessControlLazy$delegate = LazyKt.lazy(new SliderHolderFactory(this, SliderHolderFactory.BRIGHTNESS_SLIDE));
        Lazy lazyFindViewOrNull = ViewFinder.lazyFindViewOrNull(playerView, restore.deleted.messages.recoveryapp.R.id.topView);
        Lazy lazyFindViewOrNull2 = ViewFinder.lazyFindViewOrNull(playerView, restore.deleted.messages.recoveryapp.R.id.playbackControls);
        this.navigateButton$delegate = ViewFinder.lazyFindViewOrNull(playerView, restore.deleted.messages.recoveryapp.R.id.navigateBtn);
        Lazy lazyFindViewOrNull3 = ViewFinder.lazyFindViewOrNull(playerView, restore.deleted.messages.recoveryapp.R.id.playbackDuration);
        this.nextVideoButton$delegate = ViewFinder.lazyFindViewOrNull(playerView, restore.deleted.messages.recoveryapp.R.id.nextVideoBtn);
        this.prevVideoButton$delegate = ViewFinder.lazyFindViewOrNull(playerView, restore.deleted.messages.recoveryapp.R.id.prevVideoBtn);
        // Set only after all delegates exist, so gesture callbacks never reach a half-built
        // instance through this field.
        this.gestureCallback = this;
        ExoPlayer ePlayer = this.player;
        if (ePlayer != null) {
            ePlayer.addListener(this);
        }
        // Touches on the whole player view go to the base controls, which pass them to the gesture
        // detector.
        playerView.setOnTouchListener(this);
        View findViewAny = (View) lazyFindViewOrNull.getValue();
        if (findViewAny != null) {
            // Each of these listeners is added only when the layout contains the view; the
            // argument pattern differs per view.
            ViewCompat.setOnApplyWindowInsetsListener(findViewAny, new InsetsPaddingListener(findViewAny, null, null, null, null, false));
        }
        View findViewAny2 = (View) lazyFindViewOrNull2.getValue();
        if (findViewAny2 != null) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewAny2, new InsetsPaddingListener(findViewAny2, null, 0, null, null, false));
        }
        View findViewAny3 = (View) lazyFindViewOrNull3.getValue();
        if (findViewAny3 != null) {
            ViewCompat.setOnApplyWindowInsetsListener(findViewAny3, new InsetsPaddingListener(findViewAny3, null, null, 0, null, false));
        }
        // Orientation 2 is landscape: only then do the side slider containers get insets handling,
        // and these calls also create both slider holders.
        if (activity.getResources().getConfiguration().orientation == 2) {
            View findViewAny5 = getBrightnessControl().container;
            if (findViewAny5 != null) {
                ViewCompat.setOnApplyWindowInsetsListener(findViewAny5, new InsetsPaddingListener(findViewAny5, null, null, 0, null, false));
            }
            View findViewAny6 = getVolumeControl().container;
            if (findViewAny6 != null) {
                ViewCompat.setOnApplyWindowInsetsListener(findViewAny6, new InsetsPaddingListener(findViewAny6, null, null, 0, null, false));
            }
        }
        // Runs once now so next/previous start in the right enabled state, even with no player or
        // an empty timeline.
        updateNavigationButtons();
        // Posted to the view's message queue, so it runs after the constructor has returned rather
        // than during it.
        playerView.post(new ViewActions(this, 3));
        // Stream 3 is the music stream; the same stream is read and changed by the volume slider
        // and the mute button.
        this.maxVolume = ((AudioManager) this.audioManager$delegate.getValue()).getStreamMaxVolume(3);
        // Screen brightness as a percentage; 75 when the setting can't be read.
        Object obj;
        try {
            // The setting ranges over 0–255, so 255 gives 100 and 128 gives about 50.2; any read
            // failure falls back to 75 below.
            obj = Float.valueOf(Settings.System.getFloat(activity.getContentResolver(), "screen_brightness") / 255.0f * 100.0f);
        } catch (Throwable th) {
            obj = th;
        }
        if (obj instanceof Throwable) {
            obj = Float.valueOf(75.0f);
        }
        float floatValue = ((Number) obj).floatValue();
        Slider observableSlider = getVolumeControl().slider;
        if (observableSlider != null) {
            // Index 0 is the volume listener and 1 the brightness listener; both are attached
            // before the initial values are set, so those setValue calls reach them too.
            observableSlider.addOnChangeListener(new SliderListener(this, 0));
        }
        Slider observableSlider2 = getBrightnessControl().slider;
        if (observableSlider2 != null) {
            observableSlider2.addOnChangeListener(new SliderListener(this, 1));
        }
        Slider brightnessSlider = getBrightnessControl().slider;
        if (brightnessSlider != null) {
            brightnessSlider.setValue(floatValue);
        }
        Slider volumeSlider = getVolumeControl().slider;
        if (volumeSlider != null) {
            // Seeds the slider with the current music-stream level, in raw steps, not a
            // percentage.
            volumeSlider.setValue(((AudioManager) this.audioManager$delegate.getValue()).getStreamVolume(3));
        }
        Slider volumeSlider2 = getVolumeControl().slider;
        if (volumeSlider2 != null) {
            // The upper bound is the stream maximum, e.g. 15 steps, so slider values map one to
            // one to stream steps.
            volumeSlider2.setValueTo(this.maxVolume);
        }
        // Syncs the resize button icon with the mode the PlayerView already has.
        applyResizeMode(this.playerView.getResizeMode());
        ExoPlayer ePlayer2 = this.player;
        if (ePlayer2 != null) {
            PlaybackParameters currentPlaybackSettings = ePlayer2.getPlaybackParameters();
            if (currentPlaybackSettings != null) {
                f = currentPlaybackSettings.speed;
            }
        }
        TextView btn = (TextView) this.speedButton$delegate.getValue();
        if (btn != null) {
            // Shows the current speed as a float with an x, e.g. 1.0x or 1.5x.
            btn.setText(f + "x");
        }
        View findViewAny7 = (TextView) this.speedButton$delegate.getValue();
        if (findViewAny7 != null) {
            // Every button shares this one click listener; onClick tells them apart by identity.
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
        // Controller show/hide events go to a wrapper around these controls.
        this.playerView.setControllerVisibilityListener(new PlayerOwnerRef(this));
        VolumeChangeReceiver volumeChangeReceiver = new VolumeChangeReceiver(this, new VolumeCallback(2, this));
        // Listens for the system volume-change broadcast and reports it through a VolumeCallback
        // bound to these controls.
        this.activity.registerReceiver(volumeChangeReceiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"));
        // The same receiver instance is handed to the lifecycle observer added to the activity.
        this.activity.getLifecycle().addObserver(new LifecycleCleanup(this, volumeChangeReceiver));
    }

    /**
     * Plays the press ripple without a real touch: the hotspot moves to the view's centre, then
     * pressing and releasing triggers the state change that draws it.
     */
    public static void pressFeedback(ImageView imageView) {
        if (imageView.getBackground() instanceof RippleDrawable) {
            imageView.getBackground().setHotspot(imageView.getWidth() / 2.0f, imageView.getHeight() / 2.0f);
        }
        imageView.setPressed(true);
        imageView.setPressed(false);
    }

    /**
     * The message string is built on every call, even when logging is off.
     */
    public final void logGestureEvent(String label, MotionEvent event, MotionEvent event2, float diffX, float diffY) {
        String message = label + ": e1: (x:" + event.getX() + ", y:" + event.getY() + "), e2: (x:" + event2.getX() + ", y:"
                + event2.getY() + "), diffX: " + diffX + ", diffY: " + diffY;
        if (this.debugTouchEvents) {
            Log.d("ExtendedTouchEvents", message);
        }
    }

    /**
     * Resize modes 0, 2, 3 and 4 (fit, fixed height, fill, zoom) get their own icons; 1 and any
     * other value fall back to the fit icon while the mode is still applied.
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
     * Locking hides navigate, speed, mute, playback controls and duration with GONE, and unlocking
     * makes them VISIBLE; views absent from the layout are skipped, and the lock button itself
     * stays visible.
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
            Checks.checkNotNullParameter("<this>", view2);
            if (z2) {
                view2.setVisibility(0);
            } else {
                view2.setVisibility(8);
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
     * z is playWhenReady and i the playback state; only state 4, ended, is acted on.
     */
    @Override
    public final void onPlayerStateChanged(boolean z, int i) {
        System.out.println("onPlayerStateChanged-> " + z);
        if (i == 4) {
            System.out.println("onPlayerStateChanged-> seekTo0");
            ExoPlayer ePlayer = this.player;
            if (ePlayer != null) {
                // At the end, rewinds to 0 and pauses, so the video rests on its start instead of
                // replaying.
                ePlayer.seekTo(0L);
            }
            if (ePlayer != null) {
                ExoPlayer exoPlayer = ePlayer;
                exoPlayer.setPlayWhenReady(false);
            }
        }
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Checks.checkNotNullParameter("error", error);
    }

    /**
     * Enables each button only when the timeline has an item in that direction, and shows disabled
     * ones at half opacity; without a player or with an empty timeline both are disabled.
     */
    public final void updateNavigationButtons() {
        ImageView btn = (ImageView) this.nextVideoButton$delegate.getValue();
        ExoPlayer ePlayer = this.player;
        if (btn != null) {
            if (ePlayer != null) {
                ExoPlayer exoPlayer = ePlayer;
                Timeline currentTimeline = exoPlayer.getCurrentTimeline();
                if (!currentTimeline.isEmpty()) {
                    int currentMediaItemIndex = exoPlayer.getCurrentMediaItemIndex();
                    int i = exoPlayer.getRepeatMode();
                    // Repeat mode 1 (repeat one) is treated as off, so a single looping item
                    // doesn't count as having a next item; repeat-all still wraps, keeping next
                    // enabled on the last item.
                    if (i == 1) {
                        i = 0;
                    }
                    if (currentTimeline.getNextWindowIndex(currentMediaItemIndex, i, exoPlayer.getShuffleModeEnabled()) != -1) {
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
                ExoPlayer exoPlayer4 = ePlayer;
                Timeline currentTimeline2 = exoPlayer4.getCurrentTimeline();
                if (!currentTimeline2.isEmpty()) {
                    int currentMediaItemIndex2 = exoPlayer4.getCurrentMediaItemIndex();
                    int i2 = exoPlayer4.getRepeatMode();
                    if (i2 == 1) {
                        i2 = 0;
                    }
                    if (currentTimeline2.getPreviousWindowIndex(currentMediaItemIndex2, i2, exoPlayer4.getShuffleModeEnabled()) != -1) {
                        btn2.setEnabled(true);
                        btn2.setAlpha(1.0f);
                        // Returns early so the disable below runs only when no previous item is
                        // found.
                        return;
                    }
                }
            }
            btn2.setEnabled(false);
            btn2.setAlpha(0.5f);
        }
    }

    /**
     * Created lazily; the container and slider it holds may be null, so callers check both.
     */
    public final SliderViewFactory getBrightnessControl() {
        return (SliderViewFactory) this.brightnessControlLazy$delegate.getValue();
    }

    public final DoubleTapView getOverlay() {
        return (DoubleTapView) this.overlayLazy$delegate.getValue();
    }

    /**
     * Buttons are matched by identity with the lazily found views; a null click is ignored.
     */
    @Override
    public final void onClick(View view) {
        if (view == null) {
            return;
        }
        if (Checks.areEqual(view, (ImageView) this.muteButton$delegate.getValue())) {
            Slider volumeSlider = getVolumeControl().slider;
            // Mute toggles on the slider's value, not the system level: at 0 it restores a quarter
            // of the maximum, e.g. 15 × 0.25 = 3.75 → 3 steps; otherwise it sets 0.
            if (volumeSlider != null && ((int) volumeSlider.getValue()) == 0) {
                // Flag 0 changes the volume without showing the system volume UI.
                double volume = this.maxVolume * 0.25;
                ((AudioManager) this.audioManager$delegate.getValue()).setStreamVolume(3, (int) volume, 0);
                return;
            }
            ((AudioManager) this.audioManager$delegate.getValue()).setStreamVolume(3, 0, 0);
            return;
        }
        if (Checks.areEqual(view, (ImageView) this.lockButton$delegate.getValue())) {
            setLocked(!this.locked);
            return;
        }
        if (Checks.areEqual(view, (View) this.rotationButton$delegate.getValue())) {
            // In landscape (2) it requests portrait (1); otherwise user landscape (11).
            this.activity.setRequestedOrientation(this.activity.getResources().getConfiguration().orientation == 2 ? 1 : 11);
            return;
        }
        if (Checks.areEqual(view, (ImageView) this.resizeButton$delegate.getValue())) {
            // Cycles fit → fixed height → fill → zoom → fit (0 → 2 → 3 → 4 → 0); fixed width (1)
            // or any other mode jumps back to fit.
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
        if (Checks.areEqual(view, (TextView) this.speedButton$delegate.getValue())) {
            Object result;
            try {
                // The dialog's slider starts at the current speed (1.0 without a player); applying
                // is left to the apply button's listener.
                SpeedDialogBinding inflate = SpeedDialogBinding.inflate(this.activity.getLayoutInflater());
                Dialog create = new AlertDialog.Builder(this.activity).setView(inflate.root).create();
                float f = 1.0f;
                ExoPlayer ePlayer = this.player;
                if (ePlayer != null) {
                    PlaybackParameters currentPlaybackSettings = ePlayer.getPlaybackParameters();
                    if (currentPlaybackSettings != null) {
                        f = currentPlaybackSettings.speed;
                    }
                }
                ((Slider) inflate.speedSlider).setValue(f);
                ((MaterialButton) inflate.applyButton).setOnClickListener(new AppClickListener(inflate, this, create, 4));
                create.show();
                result = Unit.INSTANCE;
            } catch (Throwable th) {
                result = th;
            }
            // Any failure while building or showing the dialog is caught and only printed, so the
            // click does nothing visible.
            Throwable exceptionOrNull = result instanceof Throwable ? (Throwable) result : null;
            if (exceptionOrNull != null) {
                System.out.println((Object) ("onFailure, " + exceptionOrNull.getMessage()));
                return;
            }
            return;
        }
        if (Checks.areEqual(view, (View) this.navigateButton$delegate.getValue())) {
            PlayerOwner playerOwner = this.host;
            if (playerOwner != null) {
                ((VideoPlayerActivity) playerOwner).getNavigator().navigate();
                return;
            }
            return;
        }
        // Does nothing without a player, with an empty timeline or when no next item exists, using
        // the same repeat-one-as-off rule as updateNavigationButtons.
        if (Checks.areEqual(view, (ImageView) this.nextVideoButton$delegate.getValue())) {
            ExoPlayer ePlayer2 = this.player;
            if (ePlayer2 == null) {
                return;
            }
            ExoPlayer exoPlayer2 = ePlayer2;
            Timeline currentTimeline = exoPlayer2.getCurrentTimeline();
            if (currentTimeline.isEmpty()) {
                return;
            }
            int currentMediaItemIndex = exoPlayer2.getCurrentMediaItemIndex();
            int i = exoPlayer2.getRepeatMode();
            if (i == 1) {
                i = 0;
            }
            if (currentTimeline.getNextWindowIndex(currentMediaItemIndex, i, exoPlayer2.getShuffleModeEnabled()) == -1) {
                return;
            }
            ExoPlayer exoPlayer5 = exoPlayer2;
            Timeline currentTimeline2 = exoPlayer5.getCurrentTimeline();
            int nextIndex;
            if (currentTimeline2.isEmpty()) {
                nextIndex = -1;
            } else {
                int currentMediaItemIndex2 = exoPlayer5.getCurrentMediaItemIndex();
                int i2 = exoPlayer5.getRepeatMode();
                if (i2 == 1) {
                    i2 = 0;
                }
                nextIndex = currentTimeline2.getNextWindowIndex(currentMediaItemIndex2, i2, exoPlayer5.getShuffleModeEnabled());
            }
            // With repeat-all and one item the next index equals the current one, so the same item
            // restarts from its default position.
            if (nextIndex == -1) {
                exoPlayer2.seekToDefaultPosition();
            } else if (nextIndex == exoPlayer2.getCurrentMediaItemIndex()) {
                exoPlayer2.seekTo(exoPlayer2.getCurrentMediaItemIndex(), C.TIME_UNSET);
            } else {
                // C.TIME_UNSET asks for the item's default start position.
                exoPlayer2.seekTo(nextIndex, C.TIME_UNSET);
            }
            updateNavigationButtons();
            return;
        }
        // Previous applies the same guards as next, then lets the player pick the previous item.
        if (Checks.areEqual(view, (ImageView) this.prevVideoButton$delegate.getValue())) {
            ExoPlayer ePlayer3 = this.player;
            if (ePlayer3 == null) {
                return;
            }
            ExoPlayer exoPlayer8 = ePlayer3;
            Timeline currentTimeline3 = exoPlayer8.getCurrentTimeline();
            if (currentTimeline3.isEmpty()) {
                return;
            }
            int currentMediaItemIndex3 = exoPlayer8.getCurrentMediaItemIndex();
            int i3 = exoPlayer8.getRepeatMode();
            int i4 = i3 == 1 ? 0 : i3;
            if (currentTimeline3.getPreviousWindowIndex(currentMediaItemIndex3, i4, exoPlayer8.getShuffleModeEnabled()) == -1) {
                return;
            }
            exoPlayer8.seekToPreviousMediaItem();
            // Refreshed after each skip so the buttons match the new item's place in the timeline.
            updateNavigationButtons();
        }
    }

    public final SliderViewFactory getVolumeControl() {
        return (SliderViewFactory) this.volumeControlLazy$delegate.getValue();
    }

    /**
     * j is the target position in ms and j2 the delay in ms before positionUpdater runs again.
     */
    public final void updatePosition(long j, long j2) {
        // Removing the pending copy first means repeated calls don't stack several scheduled
        // updates.
        this.mainHandler.removeCallbacks(this.positionUpdater);
        this.updatingPosition = true;
        ExoPlayer ePlayer = this.player;
        long currentPosition = ePlayer != null ? ePlayer.getCurrentPosition() : 0L;
        long duration = ePlayer != null ? ePlayer.getDuration() : 0L;
        // Clamp to the media duration; fall back to the player's position on failure.
        Object clamped;
        try {
            // coerceIn throws when duration is below 0, e.g. when the player reports an unknown
            // duration, so the catch falls back to the player's position; for duration 10000, j =
            // -500 gives 0 and j = 12000 gives 10000.
            clamped = RangesKt.coerceIn(j, 0L, duration);
        } catch (Throwable th) {
            clamped = th;
        }
        if (clamped instanceof Throwable) {
            clamped = Long.valueOf(currentPosition);
        }
        this.currentPosition = ((Number) clamped).longValue();
        TextView btn = (TextView) this.positionText$delegate.getValue();
        if (btn != null) {
            // Visibility is reapplied on each call from showPositionText.
            if (this.showPositionText) {
                btn.setVisibility(0);
            } else {
                btn.setVisibility(8);
            }
        }
        TextView btn2 = (TextView) this.positionText$delegate.getValue();
        if (btn2 != null) {
            long j3 = this.currentPosition;
            // Example: 3,725,000 ms gives 3725 s, so 5 s, 62 % 60 = 2 min and 1 h, shown as
            // 01:02:05; under an hour the format is mm:ss, and hours are taken modulo 24.
            long j4 = j3 / 1000;
            long j5 = 60;
            long j6 = j4 % j5;
            long j7 = (j3 / 60000) % j5;
            long j8 = (j3 / 3600000) % 24;
            String format = j8 > 0 ? String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j8), Long.valueOf(j7), Long.valueOf(j6)}, 3)) : String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(j7), Long.valueOf(j6)}, 2));
            Checks.checkNotNullExpressionValue("format(...)", format);
            btn2.setText(format);
        }
        // Schedules positionUpdater on the main looper after j2 ms.
        this.mainHandler.postDelayed(this.positionUpdater, j2);
    }
}
