/*
 * Turns scroll events into a seek, volume or brightness change on PlayerControls. The first event
 * of a drag fixes the mode in controls.currentGestureMode, and each later event applies its own
 * small step. Seeking goes through updatePosition; volume and brightness move a slider and then
 * reschedule tertiaryTask for one second later.
 */
package gestures;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.slider.Slider;

import app.player.PlayerControls;
import app.player.SliderViewFactory;
import controls.ControlsCallbacks;
import controls.GestureMode;

/**
 * Gestures on the player (kind 1: PlayerControls). A sideways drag seeks, one second for each tenth
 * of the view's width; an upward or downward drag on the left half changes the brightness, on the
 * right half the volume, through their sliders, which then apply the value.
 */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final ControlsCallbacks callbacks;
    public final int kind;

    public GestureListener(ControlsCallbacks callbacks, int kind) {
        this.callbacks = callbacks;
        this.kind = kind;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        PlayerControls controls = (PlayerControls) callbacks;
        // A missing start event or locked controls leave the event unconsumed and the mode
        // unchanged.
        if (e1 == null || controls.locked) {
            return false;
        }
        // diffX and diffY measure from the drag's start and decide the mode. The steps below use
        // distanceX and distanceY, which measure the change since the previous event.
        float diffX = e2.getX() - e1.getX();
        float diffY = e2.getY() - e1.getY();
        controls.logGestureEvent("onScroll", e1, e2, diffX, diffY);
        if (controls.currentGestureMode == GestureMode.NONE) {
            // A tie, including no movement at all, goes to the vertical branch.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                controls.currentGestureMode = GestureMode.SEEK;
            } else {
                // The split is at the horizontal middle of playerView. With width 1080, a drag
                // starting at x 500 picks BRIGHTNESS and one starting at x 540 picks VOLUME.
                controls.currentGestureMode = e1.getX() < controls.playerView.getWidth() / 2f ? GestureMode.BRIGHTNESS : GestureMode.VOLUME;
            }
        }
        if (controls.currentGestureMode == GestureMode.SEEK) {
            if (controls.player != null) {
                // While updatingPosition is set, the base for the step is controls.currentPosition
                // rather than the player's own position.
                long start = controls.updatingPosition ? controls.currentPosition : controls.player.getCurrentPosition();
                // distanceX is negative when the finger moves right, so subtracting it seeks
                // forward. With width 1000 and distanceX -50, the step is 50/1000*10000 = 500 ms
                // forward. Math.max(1, ...) keeps a zero width from dividing by zero.
                controls.updatePosition(start - (long) (distanceX / Math.max(1, controls.playerView.getWidth()) * 10000L), 500L);
            }
            // Returns true even without a player, so the drag stays claimed as a seek.
            return true;
        }
        SliderViewFactory control = controls.currentGestureMode == GestureMode.VOLUME ? controls.getVolumeControl() : controls.getBrightnessControl();
        Slider slider = control.slider;
        if (slider != null) {
            // A null container is skipped, and the slider still moves.
            if (control.container != null) {
                control.container.setVisibility(View.VISIBLE);
            }
            float range = slider.getValueTo() - slider.getValueFrom();
            // An upward drag gives a positive distanceY and raises the value. With height 2000,
            // range 100 and distanceY 40, the value goes up by 2.
            float value = slider.getValue() + distanceY / Math.max(1, controls.playerView.getHeight()) * range;
            slider.setValue(Math.max(slider.getValueFrom(), Math.min(slider.getValueTo(), value)));
            // Removing before posting leaves a single pending tertiaryTask, so it runs one second
            // after the last step, not after the first.
            controls.mainHandler.removeCallbacks(controls.tertiaryTask);
            controls.mainHandler.postDelayed(controls.tertiaryTask, 1000L);
        }
        return true;
    }
}
