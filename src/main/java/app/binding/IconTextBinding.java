/*
 * Holds an icon ImageView and a label TextView in final fields, set once from the views a subclass
 * passes to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {

    public static final int NONE;
    public final ImageView iconImage;
    public final TextView label;

    static {
        NONE = 0;
    }

    /**
     * The 0 passed to super tells the base class that no observable fields are tracked.
     */
    public IconTextBinding(Object paramObject, View paramView, ImageView paramImageView, TextView paramTextView)
    {
        super(paramObject, paramView, 0);
        this.iconImage = paramImageView;
        this.label = paramTextView;
    }
}
