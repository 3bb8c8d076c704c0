/*
 * Loads the check-mark or button drawable and its tint from styled attributes, and reapplies
 * stored tints to the wrapped TextView. The view is treated as a CheckedTextView when viewType is
 * 0 and as a CompoundButton for any other value. loadFromAttributes reads four indexed attributes
 * from the array chosen by viewType, sets the drawable, then sets the tint list and tint mode
 * through the view's own setters. applyButtonTint and applyCheckMarkTint work apart from that
 * path: they push the tint list and mode held in this helper's public fields onto the view's
 * current drawable. Each casts the view to the type it needs, so a caller must pick the one that
 * matches viewType.
 */
package widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.TextView;

import buttons.ButtonDrawables;
import buttons.ButtonTints;
import drawables.DrawableTints;
import app.styleables.StyleableAttributes;
import styling.StyledAttributes;
import views.ViewAttributes;

public final class CompoundButtonHelper {
    public boolean tintPending;
    /**
     * Picks the branch in loadFromAttributes: 0 means the view is a CheckedTextView, and any other
     * value means a CompoundButton.
     */
    public final int viewType;
    public ColorStateList buttonTintList;
    /**
     * The two has- flags gate the apply methods. A list or mode is passed on only when its flag is
     * true, so a null value with its flag set is still passed. With both flags false the drawable
     * is left untouched.
     */
    public boolean hasButtonTint;
    public boolean hasButtonTintMode;
    public final TextView view;
    public PorterDuff.Mode buttonTintMode;

    public CompoundButtonHelper(TextView textView, int viewType) {
        this.viewType = viewType;
        // Both flags start false, so the apply methods change nothing until a caller sets the
        // fields.
        this.buttonTintList = null;
        this.buttonTintMode = null;
        this.hasButtonTint = false;
        this.hasButtonTintMode = false;
        this.view = textView;
    }

    /**
     * Casts the view to CompoundButton, so it needs a nonzero viewType.
     */
    public final void applyButtonTint() {
        TextView textView = this.view;
        Drawable buttonDrawable = ButtonDrawables.getButtonDrawable((CompoundButton) textView);
        // Returns with no change when the view has no button drawable or when neither tint flag is
        // set.
        if (buttonDrawable != null) {
            if (this.hasButtonTint || this.hasButtonTintMode) {
                // Mutating gives this view its own drawable state, so the tint does not spread to
                // other views that share the same drawable resource.
                Drawable mutate = buttonDrawable.mutate();
                if (this.hasButtonTint) {
                    DrawableTints.setTintList(mutate, this.buttonTintList);
                }
                if (this.hasButtonTintMode) {
                    DrawableTints.setTintMode(mutate, this.buttonTintMode);
                }
                // A stateful drawable, such as a selector, gets the view's current drawable state,
                // so the tint color for the present state shows at once. The tinted instance is
                // then handed back to the view so it is the one drawn.
                if (mutate.isStateful()) {
                    mutate.setState(((CompoundButton) textView).getDrawableState());
                }
                ((CompoundButton) textView).setButtonDrawable(mutate);
            }
        }
    }

    /**
     * Same steps as applyButtonTint, applied to the check mark; the cast to CheckedTextView needs
     * viewType 0.
     */
    public final void applyCheckMarkTint() {
        TextView textView = this.view;
        Drawable checkMarkDrawable = ((CheckedTextView) textView).getCheckMarkDrawable();
        if (checkMarkDrawable != null) {
            if (this.hasButtonTint || this.hasButtonTintMode) {
                Drawable mutate = checkMarkDrawable.mutate();
                if (this.hasButtonTint) {
                    DrawableTints.setTintList(mutate, this.buttonTintList);
                }
                if (this.hasButtonTintMode) {
                    DrawableTints.setTintMode(mutate, this.buttonTintMode);
                }
                if (mutate.isStateful()) {
                    mutate.setState(((CheckedTextView) textView).getDrawableState());
                }
                ((CheckedTextView) textView).setCheckMarkDrawable(mutate);
            }
        }
    }

    public final void loadFromAttributes(AttributeSet attributeSet, int defStyleAttr) {
        int viewType = this.viewType;
        TextView textView = this.view;
        switch (viewType) {
            case 0:
                CheckedTextView checkedTextView = (CheckedTextView) textView;
                Context context = checkedTextView.getContext();
                int[] attrs = StyleableAttributes.menuAttrs;
                // The styled attributes must be recycled, and the finally block below does this on
                // every exit, whether by the return or by an exception thrown while a drawable
                // loads.
                StyledAttributes styledAttributes = StyledAttributes.obtain(context, attributeSet, attrs, defStyleAttr);
                ViewAttributes.saveAttributeData(checkedTextView, checkedTextView.getContext(), attrs, attributeSet, (TypedArray) styledAttributes.typedArray, defStyleAttr);
                try {
                    // Falls back to the second drawable attribute when the first is missing or fails to load.
                    checkMark: {
                        if (styledAttributes.hasValue(1)) {
                            // A resource id of 0 means the attribute holds no resource, so no
                            // drawable is set from it.
                            int resourceId = styledAttributes.getResourceId(1, 0);
                            if (resourceId != 0) {
                                try {
                                    ((CheckedTextView) textView).setCheckMarkDrawable(com.bumptech.glide.c_2.y(((CheckedTextView) textView).getContext(), resourceId));
                                    // On success, breaking out of the labeled block skips the
                                    // index 0 fallback. A NotFoundException is swallowed and falls
                                    // through to that fallback.
                                    break checkMark;
                                } catch (Resources.NotFoundException unused) {
                                }
                            }
                        }
                        if (styledAttributes.hasValue(0)) {
                            // Unlike index 1, a load failure here is not caught; it reaches the
                            // caller once the finally block has recycled.
                            int resourceId = styledAttributes.getResourceId(0, 0);
                            if (resourceId != 0) {
                                ((CheckedTextView) textView).setCheckMarkDrawable(com.bumptech.glide.c_2.y(((CheckedTextView) textView).getContext(), resourceId));
                            }
                        }
                    }
                    // Tint list and mode go straight to the view and are not stored in this
                    // helper's fields, so applyCheckMarkTint does not reuse them.
                    if (styledAttributes.hasValue(2)) {
                        ((CheckedTextView) textView).setCheckMarkTintList(styledAttributes.getColorStateList(2));
                    }
                    if (styledAttributes.hasValue(3)) {
                        ((CheckedTextView) textView).setCheckMarkTintMode(TintModeUtils.parseTintMode(styledAttributes.getInt(3, -1), null));
                    }
                    return;
                } finally {
                    styledAttributes.recycle();
                }
            default:
                // Any viewType other than 0 lands here and reads searchAttrs with the same four
                // indices in the same order.
                CompoundButton compoundButton = (CompoundButton) textView;
                Context context2 = compoundButton.getContext();
                int[] attrs2 = StyleableAttributes.searchAttrs;
                StyledAttributes styledAttributes2 = StyledAttributes.obtain(context2, attributeSet, attrs2, defStyleAttr);
                ViewAttributes.saveAttributeData(compoundButton, compoundButton.getContext(), attrs2, attributeSet, (TypedArray) styledAttributes2.typedArray, defStyleAttr);
                try {
                    // Falls back to the second drawable attribute when the first is missing or fails to load.
                    button: {
                        if (styledAttributes2.hasValue(1)) {
                            int resourceId2 = styledAttributes2.getResourceId(1, 0);
                            if (resourceId2 != 0) {
                                try {
                                    ((CompoundButton) textView).setButtonDrawable(com.bumptech.glide.c_2.y(((CompoundButton) textView).getContext(), resourceId2));
                                    break button;
                                } catch (Resources.NotFoundException unused2) {
                                }
                            }
                        }
                        if (styledAttributes2.hasValue(0)) {
                            int resourceId2 = styledAttributes2.getResourceId(0, 0);
                            if (resourceId2 != 0) {
                                ((CompoundButton) textView).setButtonDrawable(com.bumptech.glide.c_2.y(((CompoundButton) textView).getContext(), resourceId2));
                            }
                        }
                    }
                    if (styledAttributes2.hasValue(2)) {
                        // For a CompoundButton, the tint list and mode go through ButtonTints
                        // instead of setters on the view.
                        ButtonTints.setButtonTintList((CompoundButton) textView, styledAttributes2.getColorStateList(2));
                    }
                    if (styledAttributes2.hasValue(3)) {
                        ButtonTints.setButtonTintMode((CompoundButton) textView, TintModeUtils.parseTintMode(styledAttributes2.getInt(3, -1), null));
                    }
                    return;
                } finally {
                    styledAttributes2.recycle();
                }
        }
    }
}
