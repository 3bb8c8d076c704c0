/*
 * Binds permission_guide_dialog: the constructor maps the inflated tree into four slots, hands the
 * action button from slot 3 to the base class, clears the root's layout tag and stores itself on
 * the root. Slots 1 and 2 hold the two text views, which no field keeps. With no expressions in
 * the layout, a pass only resets dirtyFlags; invalidateAll sets it to 1 and schedules one.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import restore.deleted.messages.recoveryapp.R;

/**
 * Binding of permission_guide_dialog, built by the app's DataBinderMapperImpl.
 */
public final class PermissionGuideDialogBinding extends app.binding.PermissionGuideDialogBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.text1ID, 1);
        viewsWithIds.put(R.id.text2ID, 2);
        viewsWithIds.put(R.id.action_button, 3);
    }

    public PermissionGuideDialogBinding(View root) {
        // Four slots: the root at 0 and the three listed ids.
        this(root, mapBindings(null, root, 4, null, viewsWithIds));
    }

    private PermissionGuideDialogBinding(View root, Object[] bindings) {
        // The cast must match the view type in the layout; a different view at action_button fails
        // here with ClassCastException.
        super(null, root, (AppCompatButton) bindings[3]);
        // -1 marks the binding dirty before invalidateAll sets 1; any non-zero value reads as
        // pending.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stored under R.id.dataBinding so DataBindingUtil.getBinding(root) finds this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so a pass only clears the dirty flag.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
