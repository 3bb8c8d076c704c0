/*
 * Base touch listener for the player's controls. It feeds each event to gestureDetector and puts
 * currentGestureMode back to NONE when the finger lifts or the touch is cancelled.
 */
package controls;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handling of the player's controls: every touch goes to the gesture detector, and the view
 * still gets it, so a tap keeps showing and hiding the controller.
 */
public abstract class BasePlayerControls implements View.OnTouchListener {
    public GestureMode currentGestureMode;
    public GestureDetector gestureDetector;
    public ControlsCallbacks gestureCallback;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // gestureDetector must be set before this listener is attached, or this call throws
        // NullPointerException.
        gestureDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // The next drag then starts from NONE and picks its mode again.
            currentGestureMode = GestureMode.NONE;
        }
        return false;
    }
}
