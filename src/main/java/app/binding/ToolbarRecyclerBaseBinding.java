/*
 * Holds a back button, a toolbar layout and a RecyclerView for FaqBinding, which receives them
 * already resolved and passes them through unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ToolbarRecyclerBaseBinding extends ViewDataBinding {
    /**
     * This is set to 0 only in the static block, so it is not a compile-time constant. inflateFlag
     * carries the same value as a literal constant and is inlined into the code that reads it.
     */
    public static final int DEFAULT_VALUE;
    // The same constant under the name FAQActivity reads.
    public static final int inflateFlag = 0;
    public final ImageView backButton;
    public final ConstraintLayout toolbarLayout;
    public final RecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ToolbarRecyclerBaseBinding(Object object, View view,
                                      ImageView backButton,
                                      ConstraintLayout toolbarLayout,
                                      RecyclerView recyclerView) {
        // A field count of 0 means no observed fields are registered.
        super(object, view, 0);
        this.backButton = backButton;
        this.toolbarLayout = toolbarLayout;
        this.recyclerView = recyclerView;
    }

}
