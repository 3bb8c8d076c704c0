/*
 * inflate builds the dialog's view tree detached from any parent and keeps the root, slider and
 * apply button as fields; getRoot returns that root for the dialog to show.
 */
package support;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;

import restore.deleted.messages.recoveryapp.R;

/** View binding of the player's speed dialog (layout speed_dialog). */
public final class SpeedDialogBinding implements ViewBinding {
    public final LinearLayout root;
    public final Slider speedSlider;
    public final MaterialButton applyButton;

    private SpeedDialogBinding(LinearLayout root, Slider speedSlider, MaterialButton applyButton) {
        this.root = root;
        this.speedSlider = speedSlider;
        this.applyButton = applyButton;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static SpeedDialogBinding inflate(LayoutInflater inflater) {
        // With a null parent the root gets no layout params from its XML layout attributes until
        // whatever shows it attaches it; the cast fails if the layout's root is not a
        // LinearLayout.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.speed_dialog, null, false);
        // findViewById returns null for a missing id, so such a field would be null rather than
        // failing here.
        return new SpeedDialogBinding(root, root.findViewById(R.id.speedSlider), root.findViewById(R.id.applyButton));
    }
}
