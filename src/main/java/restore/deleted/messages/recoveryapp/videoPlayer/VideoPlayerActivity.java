/*
 * Plays a single video or a playlist of paths from intent extras with ExoPlayer, in a black
 * edge-to-edge window using the app's stored language. onSaveInstanceState writes the position,
 * play-when-ready flag, speed, resize mode, media index and lock state, and onCreate reads them
 * back before building the player. initializePlayer builds the player once, guarded by a null
 * check, and initPlayerControl must follow it so PlayerControls receives that player. onPause only
 * pauses; onDestroy releases the player and clears the field, so a later initializePlayer call
 * builds a new one.
 */
package restore.deleted.messages.recoveryapp.videoPlayer;

import runtime.Checks;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.media3.ui.PlayerView;

import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import androidx.core.content.ContextCompat;


import navigation.BackPressedCallback;

import viewutil.ViewFinder;

import androidx.appcompat.app.AppCompatActivity;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.PlaybackParameters;

import app.player.PlayerConfig;
import app.player.PlayerControls;
import app.player.IntentExtraSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;

import controls.PlayerOwner;

import layouts.ActivityVideoPlayerBinding;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.utils.UtilsKt;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.common.collect.ImmutableList;




public final class VideoPlayerActivity extends AppCompatActivity implements PlayerOwner {
    public static final int STABILITY = 0;
    /**
     * Restored from "extra_locked" and applied through PlayerControls.setLocked.
     */
    public boolean isLocked;
    public ActivityVideoPlayerBinding binding;
    public ExoPlayer player;
    public PlayerControls playerControl;
    /**
     * -1 means unresolved; initializePlayer then works out the index from where videoPath sits in
     * videoPaths.
     */
    public int mediaIndex;
    /**
     * Both extras are read lazily: the single path is used as a String and the list as an
     * ArrayList of Strings.
     */
    public final Lazy videoPath = LazyKt.lazy(new IntentExtraSupplier(this, 1));
    public final Lazy videoPaths = LazyKt.lazy(new IntentExtraSupplier(this, 0));
    /**
     * These defaults (play, position 0, speed 1.0) apply when there is no saved state.
     */
    public boolean playWhenReady = true;
    public long playbackPosition;
    public float playbackSpeed = 1.0f;

    public VideoPlayerActivity() {
        this.mediaIndex = -1;
    }

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated by hand, and a missing video_view fails fast with an exception
        // naming the resource.
        final View inflate = this.getLayoutInflater().inflate(R.layout.activity_video_player, null, false);
        final PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(inflate, R.id.video_view);
        if (playerView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.video_view)));
        }
        this.binding = new ActivityVideoPlayerBinding((ConstraintLayout) inflate, playerView, 13);
        this.setContentView(inflate);
        // Locale.setDefault changes the process-wide default, and updateConfiguration applies the
        // language to this activity's resources. This runs after setContentView, so text already
        // resolved during inflation keeps the earlier locale.
        final String language = UtilsKt.createFileHelper(this).getLanguage();
        final Locale locale = new Locale(language);
        Locale.setDefault(locale);
        final Configuration configuration = this.getResources().getConfiguration();
        configuration.setLocale(locale);
        this.getResources().updateConfiguration(configuration, this.getResources().getDisplayMetrics());
        // The display-cutout mode needs API 28. Any failure in this window setup is swallowed so
        // the activity still opens.
        if (Build.VERSION.SDK_INT >= 28) {
            try {
                this.getWindow().getAttributes().layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                // Integer.MIN_VALUE is the flag for drawing the system bar backgrounds
                this.getWindow().addFlags(Integer.MIN_VALUE);
                WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
            }
            catch (final Throwable e) {
            }
        }
        this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        this.getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.black));
        final Window window2 = this.getWindow();
        final View decorView = this.getWindow().getDecorView();
        final int sdkInt = Build.VERSION.SDK_INT;
        final WindowInsetsControllerCompat insetsController;
        if (sdkInt >= 30) {
            insetsController = WindowCompat.getInsetsController(window2, decorView);
        }
        else {
            insetsController = WindowCompat.getInsetsController(window2, decorView);
        }
        // false asks for light icons, which stay readable on the black bars set above.
        insetsController.setAppearanceLightStatusBars(false);
        insetsController.setAppearanceLightNavigationBars(false);
        // Each value comes from the saved bundle when present; otherwise the field's current
        // default is kept.
        this.mediaIndex = savedInstanceState != null ? savedInstanceState.getInt("SAVE_INDEX", -1) : -1;
        this.playWhenReady = savedInstanceState != null ? savedInstanceState.getBoolean("extra_play_when_ready") : this.playWhenReady;
        this.playbackPosition = savedInstanceState != null ? savedInstanceState.getLong("extra_position") : this.playbackPosition;
        this.playbackSpeed = savedInstanceState != null ? savedInstanceState.getFloat("extra_speed") : this.playbackSpeed;
        final ActivityVideoPlayerBinding binding = this.binding;
        Checks.checkNotNull(binding);
        final PlayerView playerView2 = (PlayerView) binding.videoView;
        int resizeMode;
        // Without saved state the view's own current resize mode is set back, leaving it
        // unchanged.
        if (savedInstanceState != null) {
            resizeMode = savedInstanceState.getInt("extra_player_size");
        }
        else {
            final ActivityVideoPlayerBinding binding2 = this.binding;
            Checks.checkNotNull(binding2);
            resizeMode = ((PlayerView) binding2.videoView).getResizeMode();
        }
        playerView2.setResizeMode(resizeMode);
        this.isLocked = savedInstanceState != null ? savedInstanceState.getBoolean("extra_locked", false) : this.isLocked;
        // The player is built here, so onResume's null check keeps it from being built twice.
        this.initializePlayer();
        this.initPlayerControl();
        this.getOnBackPressedDispatcher().addCallback(this, new BackPressedCallback(3, this));
    }

    @Override
    public final void onDestroy() {
        // The position and play flag are captured before release, and the field is nulled so
        // initializePlayer's guard will build a new player.
        super.onDestroy();
        final ExoPlayer player = this.player;
        if (player != null) {
            this.playbackPosition = player.getCurrentPosition();
            this.playWhenReady = player.getPlayWhenReady();
            player.setPlayWhenReady(false);
            player.release();
        }
        this.player = null;
    }

    @Override
    public final void onPause() {
        // Remembers whether the video was actually playing, so onResume restarts playback only in
        // that case; the player itself is kept.
        super.onPause();
        final Player player = this.player;
        this.playWhenReady = ((player != null) && player.isPlaying());
        final ExoPlayer player2 = this.player;
        if (player2 != null) {
            player2.setPlayWhenReady(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.player == null) {
            this.initializePlayer();
            this.initPlayerControl();
        }
        if (this.playWhenReady) {
            final ExoPlayer player = this.player;
            if (player != null) {
                player.setPlayWhenReady(true);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        // Writes the keys onCreate reads. Without a player, the fallbacks are position 0, speed
        // 1.0 and the stored mediaIndex; without controls, locked is false.
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("extra_play_when_ready", this.playWhenReady);
        final ExoPlayer player = this.player;
        bundle.putLong("extra_position", player != null ? player.getCurrentPosition() : 0L);
        final ExoPlayer player2 = this.player;
        PlaybackParameters playbackParameters;
        float speed;
        if (player2 != null && (playbackParameters = player2.getPlaybackParameters()) != null) {
            speed = playbackParameters.speed;
        }
        else {
            speed = 1.0f;
        }
        bundle.putFloat("extra_speed", speed);
        final ActivityVideoPlayerBinding binding = this.binding;
        Checks.checkNotNull(binding);
        bundle.putInt("extra_player_size", ((PlayerView) binding.videoView).getResizeMode());
        final ExoPlayer player3 = this.player;
        bundle.putInt("SAVE_INDEX", player3 != null ? player3.getCurrentMediaItemIndex() : this.mediaIndex);
        final PlayerControls playerControl = this.playerControl;
        bundle.putBoolean("extra_locked", playerControl != null ? playerControl.locked : false);
    }

    /**
     * Only resolves the start index when mediaIndex is negative. With paths [a, b, c] and
     * videoPath b the index is 1; if b is absent it is -1; with no path list it is 0.
     */
    public final void initializePlayer() {
        if (this.player != null) {
            return;
        }
        final int mediaIndex = this.mediaIndex;
        final Lazy videoPath = this.videoPath;
        final Lazy videoPaths = this.videoPaths;
        if (mediaIndex < 0) {
            final List paths = (ArrayList) videoPaths.getValue();
            int index;
            if (paths != null) {
                final Iterator iterator = paths.iterator();
                index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (Checks.areEqual((String) iterator.next(), (String) videoPath.getValue())) {
                        break;
                    }
                    index++;
                }
            }
            else {
                index = 0;
            }
            this.mediaIndex = index;
        }
        // Seek back and seek forward each jump 5000 ms.
        final ExoPlayer player = new ExoPlayer.Builder(this).setSeekBackIncrementMs(5000L).setSeekForwardIncrementMs(5000L).build();
        final ActivityVideoPlayerBinding binding = this.binding;
        Checks.checkNotNull(binding);
        ((PlayerView) binding.videoView).setPlayer(player);
        final Collection list = (ArrayList) videoPaths.getValue();
        // A non-empty path list becomes a playlist starting at mediaIndex and the saved position;
        // otherwise the single path plays as item 0.
        if (list != null && !list.isEmpty()) {
            final Iterable iterable = (ArrayList) videoPaths.getValue();
            Checks.checkNotNull(iterable);
            final ArrayList list3 = new ArrayList();
            for (final Object path : iterable) {
                list3.add(MediaItem.fromUri((String) path));
            }
            final int n4 = this.mediaIndex;
            final long currentPosition = this.playbackPosition;
            player.setMediaItems(list3, n4, currentPosition);
        }
        else {
            final MediaItem mediaItem = MediaItem.fromUri((String) videoPath.getValue());
            final long currentPosition = this.playbackPosition;
            player.setMediaItems(ImmutableList.of(mediaItem), 0, currentPosition);
        }
        // Playback starts only if the activity is already resumed. During onCreate it is not, so
        // onResume starts it instead.
        player.setPlayWhenReady(this.playWhenReady && this.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
        final float playbackSpeed = this.playbackSpeed;
        final PlaybackParameters current = player.getPlaybackParameters();
        // Replaces the speed while keeping the player's current pitch.
        player.setPlaybackParameters(new PlaybackParameters(playbackSpeed, current.pitch));
        player.prepare();
        // The field is assigned only after prepare, so the player is fully configured before other
        // methods see it.
        this.player = player;
    }

    /** The back action, which the player's own back button runs too. */
    public final BackPressedCallback getNavigator() {
        // Each call builds a new callback rather than returning the one registered in onCreate.
        return new BackPressedCallback(3, this);
    }

    /**
     * Must run after initializePlayer, because PlayerConfig takes whatever the player field holds.
     * Each call builds new PlayerControls, locked according to isLocked.
     */
    public final void initPlayerControl() {
        final PlayerConfig player = new PlayerConfig(this);
        player.player = this.player;
        player.controller = this;
        final ActivityVideoPlayerBinding binding = this.binding;
        Checks.checkNotNull(binding);
        final PlayerView playerView = (PlayerView) binding.videoView;
        (this.playerControl = new PlayerControls(player.context, player, playerView)).setLocked(this.isLocked);
    }
}
