/*
 * Holds a preview screen's root, content and bottom layouts, back image, pager, toolbar and title
 * in final fields, set once from views a subclass passes in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import androidx.databinding.ViewDataBinding;

public abstract class PreviewToolbarBinding extends ViewDataBinding {

    public static final int NONE;
    public final ImageView backImage;
    public final ConstraintLayout bottomLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout rootLayout;
    public final ViewPager2 pager;
    public final MaterialToolbar toolbar;
    public final TextView titleText;

    static {
        NONE = 0;
    }

    /**
     * Parameter order is root layout, back image, content layout, pager, toolbar, title, bottom
     * layout; all three layouts share one type, so swapped layout arguments compile but bind the
     * wrong view.
     */
    public PreviewToolbarBinding(Object paramObject, View paramView, ConstraintLayout paramConstraintLayout1, ImageView paramImageView, ConstraintLayout paramConstraintLayout2, ViewPager2 paramViewPager2, MaterialToolbar paramMaterialToolbar, TextView paramTextView, ConstraintLayout paramConstraintLayout3) {

        super(paramObject, paramView, 0);
        this.rootLayout = paramConstraintLayout1;
        this.backImage = paramImageView;
        this.contentLayout = paramConstraintLayout2;
        this.pager = paramViewPager2;
        this.toolbar = paramMaterialToolbar;
        this.titleText = paramTextView;
        this.bottomLayout = paramConstraintLayout3;
    }

}
