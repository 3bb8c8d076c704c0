/*
 * Holds a preview layout's main image and player icon as final fields, set once from views a
 * subclass looks up.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class PreviewIconsBinding extends ViewDataBinding {

    /**
     * Set to 0 in the static block, so it is not a compile-time constant and readers load it at
     * run time.
     */
    public static final int NONE;
    public final ImageView imagePreview;
    public final ImageView playerIcon;

    static {
        NONE = 0;
    }

    public PreviewIconsBinding(Object paramObject, View paramView, ImageView paramImageView1, ImageView paramImageView2)
    {
        super(paramObject, paramView, 0);
        this.imagePreview = paramImageView1;
        this.playerIcon = paramImageView2;
    }
}
