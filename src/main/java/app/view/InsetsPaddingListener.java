/*
 * Window-insets listener that pads one stored view so its content clears the system bars, with any
 * side optionally pinned to a fixed value. onApplyWindowInsets reads the system-bar insets and
 * picks a fixed padding or the inset for each side. It then sets all four sides on the stored view
 * and either consumes the insets or passes them on unchanged.
 */
package app.view;

import checks.NullChecks;

import android.view.View;


import androidx.core.graphics.Insets;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsPaddingListener implements OnApplyWindowInsetsListener {

    public final Integer paddingLeft;
    public final Integer paddingTop;
    public final Integer paddingRight;
    public final Integer paddingBottom;
    public final boolean consumeInsets;
    public final View view;

    public InsetsPaddingListener(
            View view,
            Integer paddingLeft,
            Integer paddingTop,
            Integer paddingRight,
            Integer paddingBottom,
            boolean consumeInsets) {
        this.view = view;
        this.paddingLeft = paddingLeft;
        this.paddingTop = paddingTop;
        this.paddingRight = paddingRight;
        this.paddingBottom = paddingBottom;
        this.consumeInsets = consumeInsets;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // The stored view is the one padded; the view argument is only null-checked.
        View view2 = this.view;
        NullChecks.checkParameter("$this_onInsetChangeFitViewPadding", view2);
        NullChecks.checkParameter("<anonymous parameter 0>", view);
        Insets insets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        NullChecks.checkExpression("getInsets(...)", insets);

        // A null padding falls back to the matching inset
        int paddingLeft = this.paddingLeft != null ? this.paddingLeft.intValue() : insets.left;
        int paddingTop = this.paddingTop != null ? this.paddingTop.intValue() : insets.top;
        int paddingRight = this.paddingRight != null ? this.paddingRight.intValue() : insets.right;
        int paddingBottom = this.paddingBottom != null ? this.paddingBottom.intValue() : insets.bottom;
        // Padding is replaced, not added to the view's earlier padding, so repeated dispatches do
        // not stack. For example, a null paddingTop with a 63 px top inset gives top padding 63,
        // while a paddingLeft of 0 gives 0 even under a 24 px left inset.
        view2.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);

        return consumeInsets ? WindowInsetsCompat.CONSUMED : windowInsetsCompat;
    }
}
