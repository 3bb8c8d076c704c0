/*
 * Runnable whose action code picks one of four overlay tasks on the owning PlayerControls. Code 0
 * seeks to the stored position and hides the position label. Code 1 hides both double-tap frames,
 * and code 2 hides the volume and brightness panels. Any other code sizes and places the
 * double-tap frames for the current orientation, with each view null-checked before use.
 */
package app.player;

import s7.i0_2;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;

public final class ViewActions implements Runnable {
    /**
     * Codes 0, 1 and 2 select fixed tasks; every other value runs the layout branch.
     */
    public final int action;
    public final PlayerControls owner;
    
    public ViewActions(PlayerControls owner, int action) {
        this.action = action;
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        switch (action) {
            case 0:
                i0_2.h("this$0", owner);
                    // updatingPosition is cleared first, so it is reset even when player is null
                    // and no seek happens.
                    owner.updatingPosition = false;
                    ExoPlayer localExoPlayer = owner.player;
                    if (localExoPlayer != null) {
                        localExoPlayer.seekTo(owner.currentPosition);
                    }
                    TextView textView = (TextView)owner.positionText$delegate.getValue();
                    if (textView != null) {
                        textView.setVisibility(View.GONE);
                    }
                break;
            case 1:
                i0_2.h("this$0", owner);
                    View overlayContainer = owner.getOverlay().container;
                    if (overlayContainer != null) {
                        overlayContainer.setVisibility(View.GONE);
                    }

                    // The value of topViewLazy$delegate is cast to DoubleTapView, and its
                    // container is hidden alongside the one from getOverlay.
                    View topViewContainer = ((DoubleTapView)owner.topViewLazy$delegate.getValue()).container;
                    if (topViewContainer != null) {
                        topViewContainer.setVisibility(View.GONE);
                    }

                break;
            case 2:
                i0_2.h("this$0", owner);
                SliderViewFactory volumeControl = owner.getVolumeControl();
                View container = volumeControl.container;
                if (container != null) {
                    container.setVisibility(View.GONE);
                }
                SliderViewFactory brightnessControl = owner.getBrightnessControl();
                View container2 = brightnessControl.container;
                if (container2 != null) {
                    container2.setVisibility(View.GONE);
                    // The early return and the break end run the same way; each panel is hidden
                    // regardless of whether the other's container exists.
                    return;
                }
                break;
            default:
                i0_2.h("this$0", owner);
                    Context context = owner.activity;
                    i0_2.h("<this>", context);

                    int orientation = context.getResources().getConfiguration().orientation;
                    boolean isLandscape = orientation == Configuration.ORIENTATION_LANDSCAPE;
                    // In landscape each square frame is the full player height; in portrait it is
                    // half, so a height of 800 gives 800 or 400.
                    int frameSize = isLandscape ? owner.playerView.getHeight() : owner.playerView.getHeight() / 2;

                    // A quarter of the frame as a float: frameSize 400 gives 100.0.
                    float horizontalOffset = frameSize / 4f;
// Calculate vertical position
                    float verticalPosition = (owner.playerView.getHeight() / 2f) - (frameSize / 2f);

// Configure double-tap view
                    View rwView = ((DoubleTapView)owner.topViewLazy$delegate.getValue()).container;
                    // x = -frameSize + offset leaves only the right quarter of this frame on
                    // screen at the left edge (frameSize 400 gives x = -300); the y value centres
                    // it vertically, so height 800 in portrait gives 400 - 200 = 200.
                    if (rwView != null) {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(frameSize, frameSize);
                        rwView.setLayoutParams(params);
                        rwView.setX(-frameSize + horizontalOffset);
                        rwView.setY(verticalPosition);
                        rwView.setVisibility(View.GONE);
                    }

// Configure second double-tap view
                    DoubleTapView doubleTapView = owner.getOverlay();
                    View ffView = doubleTapView.container;
                    if (ffView != null) {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(frameSize, frameSize);
                        ffView.setLayoutParams(params);
                        // Mirrors the first frame: x = width - offset keeps only the left quarter
                        // on screen, so width 1080 with frameSize 400 gives x = 980.
                        ffView.setX(owner.playerView.getWidth() - horizontalOffset);
                        ffView.setY(verticalPosition);
                        ffView.setVisibility(View.GONE);
                    }

// Configure text elements
                    View overlayTextView = owner.getOverlay().textView;
                    if (overlayTextView != null) {
                        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.WRAP_CONTENT,
                            FrameLayout.LayoutParams.WRAP_CONTENT
                        );
                        params.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                        ViewGroup.LayoutParams currentParams = overlayTextView.getLayoutParams();
                        // If the current params carry margins, their left margin is reused on all
                        // four sides; otherwise every margin is 0.
                        ViewGroup.MarginLayoutParams layoutParams = currentParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams)currentParams : null;
                        int margin = layoutParams != null ? layoutParams.leftMargin : 0;
                        params.setMargins(margin, margin, margin, margin);
                        overlayTextView.setLayoutParams(params);
                        break;
                    }
                    break;
            
                }
        }

    }
