/*
 * Holds the rating dialog's rate view as rateButton for RatingDialogBinding, which supplies it
 * already cast. The field count of 0 means nothing is observed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RatingDialogBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final TextView rateButton;

    static {
        DEFAULT_VALUE = 0;
    }

    public RatingDialogBaseBinding(Object object, View view,
                                   TextView rateButton) {
        super(object, view, 0);
        this.rateButton = rateButton;
    }

}
