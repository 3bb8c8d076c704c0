/*
 * Unlike the sibling bindings, it takes the local field count from its subclass instead of fixing
 * zero. It holds the included layout as a nested ThreeTextBinding, so the three buttons are
 * reached through boardingButtons rather than through fields of their own.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * Generated base of the boarding panel (activity_boarding). The root container is shown or hidden
 * by the splash screen; the included onboarding_bottom_sheet carries the three buttons
 * (firstText = Terms_of_use, secondText = buttonPermit, thirdText = privacyPolicy).
 */
public abstract class BoardingIncludeBinding extends ViewDataBinding {
    public final ConstraintLayout boardingMainContainer;
    public final ThreeTextBinding boardingButtons;

    public BoardingIncludeBinding(Object dataBindingComponent, View root, int localFieldCount, ConstraintLayout boardingMainContainer, ThreeTextBinding boardingButtons) {
        super(dataBindingComponent, root, localFieldCount);
        this.boardingMainContainer = boardingMainContainer;
        this.boardingButtons = boardingButtons;
    }
}
