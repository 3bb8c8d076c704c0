/*
 * Data binding for the boarding layout, whose bindable content lives in an included bottom-sheet
 * binding. The static tables tell mapBindings where each view goes, and the constructor passes the
 * include on to the base class. Every pending-state method first handles this binding's own
 * dirtyFlags and then forwards to boardingButtons.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.binding.BoardingIncludeBinding;
import app.binding.ThreeTextBinding;

import restore.deleted.messages.recoveryapp.R;

/**
 * Binding of activity_boarding. The app's DataBinderMapperImpl maps the views and builds it; slot
 * 1 is the included onboarding_bottom_sheet, a direct child of the root.
 */
public final class ActivityBoardingBinding extends BoardingIncludeBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        // Eight slots: 0 is the root, 1 the include, and 2 to 7 the views put below. The size must
        // exceed every slot number used in either table.
        includes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 places the include inside the root layout. The three arrays line up position by
        // position, so a second include needs an entry in each of them.
        includes.setIncludes(0, new String[]{"onboarding_bottom_sheet"}, new int[]{1}, new int[]{R.layout.onboarding_bottom_sheet});
        viewsWithIds = new SparseIntArray();
        // Slots 2 to 7 follow the order of these puts, not the order of the view ids.
        viewsWithIds.put(R.id.top_layout, 2);
        viewsWithIds.put(R.id.boarding_image, 3);
        viewsWithIds.put(R.id.boarding_icon, 4);
        viewsWithIds.put(R.id.text_layout, 5);
        viewsWithIds.put(R.id.boarding_title, 6);
        viewsWithIds.put(R.id.boarding_des, 7);
    }

    public ActivityBoardingBinding(Object dataBindingComponent, View root, ConstraintLayout rootLayout, ThreeTextBinding header) {
        super(dataBindingComponent, root, 1, rootLayout, header);
    }

    /** Finds the layout's views by slot, for the mapper that builds this binding. */
    public static Object[] bindViews(View root, int count, ViewDataBinding.IncludedLayouts layouts, SparseIntArray ids) {
        // Hands everything to ViewDataBinding.mapBindings with a null binding component.
        return mapBindings(null, root, count, layouts, ids);
    }

    /** Links the included binding back to this one. */
    @Override
    public void setContainedBinding(ViewDataBinding included) {
        super.setContainedBinding(included);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears this binding's own flags first and then runs the include's pending work; this
            // binding has no variables of its own to bind.
            this.dirtyFlags = 0L;
        }
        // If boardingButtons is null, this method and the two below throw NullPointerException.
        executeBindingsOn(this.boardingButtons);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or the include is dirty; the include is asked only when this
            // binding's own flags are clear.
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return this.boardingButtons.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 2 marks this binding dirty, so hasPendingBindings returns true until
            // executeBindings clears it.
            this.dirtyFlags = 2L;
        }
        // The include is invalidated too, so a full rebind covers both bindings before the rebind
        // is requested.
        this.boardingButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so no variable is ever rejected, and none is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so field changes never mark this binding dirty.
        return false;
    }
}
