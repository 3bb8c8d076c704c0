/*
 * Binds the add-apps sheet's layout. The static id table and the public constructor map every view
 * once into a 21-slot array, and the private constructor casts the chosen slots into the base
 * class's fields. The pending-state methods track a single dirty flag, and requestRebind schedules
 * the executeBindings below, which has nothing to apply.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import restore.deleted.messages.recoveryapp.R;

/**
 * Binding for a layout with no variables: executeBindings only clears the dirty flag, so nothing
 * here sets view values.
 */
public final class AddAppsBottomSheetBinding extends app.binding.SearchBaseBinding {
    /**
     * Filled in the static block and read on every construction.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * A pending-change flag where 0 means up to date; the methods here store only -1, 1 or 0.
     */
    public long dirtyFlags;

    static {
        // Each value is a slot in the bindings array. The 21 slots passed below cover 0 to 20, and
        // slot 0 is the root layout.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the indices the private constructor reads, so moving an id
        // means updating both places.
        sViewsWithIds.put(R.id.search, 1);
        sViewsWithIds.put(R.id.search_edit_text, 2);
        sViewsWithIds.put(R.id.serachicon, 3);
        sViewsWithIds.put(R.id.added_apps_layout, 4);
        sViewsWithIds.put(R.id.added_apps, 5);
        sViewsWithIds.put(R.id.added_apps_btn, 6);
        sViewsWithIds.put(R.id.add_icon, 7);
        sViewsWithIds.put(R.id.added_apps_recycler, 8);
        sViewsWithIds.put(R.id.noMediaFound, 9);
        sViewsWithIds.put(R.id.no_found_icon, 10);
        sViewsWithIds.put(R.id.noFoundText1, 11);
        sViewsWithIds.put(R.id.add_apps_layout, 12);
        sViewsWithIds.put(R.id.add_apps, 13);
        sViewsWithIds.put(R.id.selectAll, 14);
        sViewsWithIds.put(R.id.text, 15);
        sViewsWithIds.put(R.id.icon, 16);
        sViewsWithIds.put(R.id.add_apps_recycler, 17);
        sViewsWithIds.put(R.id.noMediaFound2, 18);
        sViewsWithIds.put(R.id.no_found_icon2, 19);
        // Slot 20 is the highest, so the count passed to mapBindings must be at least 21.
        sViewsWithIds.put(R.id.add_apps_btn, 20);
    }

    /**
     * view must be the inflated root of this sheet's layout, since every slot is looked up beneath
     * it.
     */
    public AddAppsBottomSheetBinding(View view) {
        // Maps the layout's views once and hands them on.
        this(view, mapBindings(null, view, 21, null, sViewsWithIds));
    }

    /**
     * The arguments follow the base constructor's order, not slot order: slot 20 comes first as a
     * TextView, then 12, 17, 6, 4, 8, 16, 9, 18, 2 and 14.
     */
    private AddAppsBottomSheetBinding(View view, Object[] bindings) {
        // Each cast must match the view's type in the layout or construction throws
        // ClassCastException. Slots 1, 3, 5, 7, 10, 11, 13, 15 and 19 are mapped but not kept.
        super(null, view, (TextView) bindings[20], (RelativeLayout) bindings[12], (RecyclerView) bindings[17], (RelativeLayout) bindings[6], (RelativeLayout) bindings[4], (RecyclerView) bindings[8], (CheckBox) bindings[16], (RelativeLayout) bindings[9], (RelativeLayout) bindings[18], (EditText) bindings[2], (RelativeLayout) bindings[14]);
        // -1 sets every bit; invalidateAll right after narrows it to 1, still pending.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Lets the root view be mapped back to this binding.
        view.setTag(R.id.dataBinding, this);
        // Runs last, so the rebind it requests starts from a fully built binding whose root tag is
        // already set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // With nothing to bind, running the bindings only marks this binding up to date, under the
        // same lock the other two methods take.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including -1, counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // Runs outside the lock so the rebind request does not hold this monitor.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Claims every id as handled while storing nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means a change in an observed field never marks this binding dirty.
        return false;
    }
}
