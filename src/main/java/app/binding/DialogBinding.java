/*
 * Binds a two-button dialog layout. The constructor maps its views into an array, hands the
 * buttons in slots 4 and 5 to the parent, and tags the root with itself. A dirty flag tracks
 * pending work: invalidateAll sets it and requests a rebind, executeBindings clears it, and no
 * variables or fields are observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import restore.deleted.messages.recoveryapp.R;

public final class DialogBinding extends TwoButtonBinding {
    /**
     * Gives each view id its slot in the mapped array. Slot 0 is the root, so the array needs 6
     * entries.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text1ID, 1);
        sViewsWithIds.put(R.id.text2ID, 2);
        sViewsWithIds.put(R.id.button_layout, 3);
        sViewsWithIds.put(R.id.cancel, 4);
        sViewsWithIds.put(R.id.gotit, 5);
    }

    public DialogBinding(View view) {
        // Maps the layout's views once and hands them on.
        this(view, mapBindings(null, view, 6, null, sViewsWithIds));
    }

    private DialogBinding(View view, Object[] bindings) {
        super(null, view, (AppCompatButton) bindings[4], (AppCompatButton) bindings[5]);
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        // Stored under the data-binding id so this binding can later be found from its root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
