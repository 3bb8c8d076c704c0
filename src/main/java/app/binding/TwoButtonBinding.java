/*
 * Holds the left and right buttons a subclass maps from its layout, exposing them as public final
 * fields for callers.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class TwoButtonBinding extends ViewDataBinding {
    public static final int sReserved = 0;
    public static final int marker = sReserved;
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;

    public TwoButtonBinding(Object obj, View view, AppCompatButton appCompatButton, AppCompatButton appCompatButton2) {
        // The 0 is the number of observable local fields, and the subclass shown here reports no
        // field changes.
        super(obj, view, 0);
        this.leftButton = appCompatButton;
        this.rightButton = appCompatButton2;
    }
}
