/*
 * Value holder for three views: a container, a text label and a background image. equals checks
 * identity and type, then compares each pair of fields through i0_2.b, and hashCode and toString
 * are likewise built field by field.
 */
package app.player;

import s7.i0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


public final class DoubleTapView {
    public final View container;
    public final TextView textView;
    public final ImageView background;
    
    public DoubleTapView(View container, TextView textView, ImageView background) {
        this.container = container;
        this.textView = textView;
        this.background = background;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DoubleTapView)) return false;
        DoubleTapView o = (DoubleTapView)other;
        return i0_2.b(container, o.container) &&
            i0_2.b(textView, o.textView) &&
            i0_2.b(background, o.background);
    }
    
    @Override
    public final int hashCode() {
        // Folds the three hashes with multiplier 31, counting null as 0; hashes 1, 2 and 3 give
        // 31*(31*1+2)+3 = 1026.
        return 31 * (31 * (container == null ? 0 : container.hashCode()) + (textView == null ? 0 : textView.hashCode())) + (background == null ? 0 : background.hashCode());
    }
    
    @Override
    public final String toString() {
        return "DoubleTapView(container=" + container + ", textView=" + textView + ", background=" + background + ")";
    }
}
