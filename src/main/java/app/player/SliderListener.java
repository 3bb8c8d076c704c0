/*
 * One listener class serving two sliders, chosen by kind. Kind 0 drives the volume UI: it swaps
 * the icon and the mute-button background at zero and shows the integer value. Any other kind sets
 * the window's screen brightness from the slider and shows its value. Both branches read their
 * views from the owning PlayerControls.
 */
package app.player;

import s7.i0_2;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import restore.deleted.messages.recoveryapp.R;


public final class SliderListener implements Slider.OnChangeListener {
    /**
     * 0 selects the volume branch; every other value, not just 1, runs the brightness branch.
     */
    public final int kind;
    public final PlayerControls owner;
    
    public SliderListener(PlayerControls owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
    
    public final void onValueChange(Slider slider, float f, boolean fromUser) {
        switch (kind) {
            case 0:
                PlayerControls ownerr = owner;
                i0_2.h("this$0", ownerr);
                i0_2.h("<anonymous parameter 0>", slider);
                Log.d("onChangeListner", "main issue00");
                View background;
                Drawable drawable;
                // Only an exact 0 counts as muted; 0.5 falls into the else branch and shows the
                // volume-up icon while the label reads 0.
                if (f == 0.0F) {
                    ImageView icon = ownerr.getVolumeControl().iconView;
                    if (icon != null) {
                        icon.setImageResource(R.drawable.ic_player_volume_off);
                    }
                    // The mute button gets the selected-item background while at zero and a
                    // transparent ColorDrawable otherwise, so it appears highlighted only when
                    // muted.
                    background = (ImageView) ownerr.muteButton$delegate.getValue();
                    if (background != null) {
                        FragmentActivity activity = ownerr.activity;
                        drawable = ContextCompat.getDrawable(activity, R.drawable.selectedItemBackground);
                        background.setBackground(drawable);
                    }
                } else {
                    ImageView icon = ownerr.getVolumeControl().iconView;
                    if (icon != null) {
                        icon.setImageResource(R.drawable.ic_player_volume_up);
                    }
                    background = (ImageView) ownerr.muteButton$delegate.getValue();
                    if (background != null) {
                        // Color 0 is fully transparent ARGB, which clears the highlight.
                        drawable = new ColorDrawable(0);
                        background.setBackground(drawable);
                    }
                }
                TextView volumeText = ownerr.getVolumeControl().textView;
                if (volumeText != null) {
                    // The cast truncates, so 42.9 displays as 42.
                    volumeText.setText(String.valueOf((int) f));
                }
                break;
            default:
                PlayerControls owner = this.owner;
                i0_2.h("this$0", owner);
                i0_2.h("<anonymous parameter 0>", slider);
                Log.d("onChangeListner", "main issue");

                android.view.Window window = owner.activity.getWindow();
                i0_2.g("getWindow(...)", window);

                float brightness;
                // Values below 1 are raised to 1 so the window never receives a brightness of 0;
                // 0.4 becomes 1, giving screenBrightness 0.01.
                if (f < 1f) {
                    brightness = (float) 1.0f;
                } else {
                    brightness = (float) f;
                }


                android.view.WindowManager.LayoutParams lp = window.getAttributes();
                // screenBrightness takes a 0 to 1 fraction, so a slider value of 75 becomes 0.75;
                // the change is applied only once setAttributes is called with the edited params.
                lp.screenBrightness = brightness / 100.0f;
                window.setAttributes(lp);

                SliderViewFactory brightnessControl = owner.getBrightnessControl();

                TextView textView = brightnessControl.textView;
                if (textView != null) {
                    // The label shows the raw slider value, not the clamped one, so 0.4 still
                    // displays 0.
                    String valueText = String.valueOf((int) f);
                    textView.setText(valueText);
                }
                break;
        }

    }
}
