/*
 * Binds the permission card layout to TextBaseBinding, which keeps only the view in slot 5.
 * mapBindings fills six slots, the root ConstraintLayout at 0 plus five mapped IDs, but slots 1 to
 * 4 are only located, not stored. After tagging the root, the constructor requests one rebind, and
 * each pass just clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import restore.deleted.messages.recoveryapp.R;


public final class PermissionCardBinding extends TextBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.textDes, 1);
        sparseIntArray.put(R.id.mainCard, 2);
        sparseIntArray.put(R.id.palce_holder, 3);
        sparseIntArray.put(R.id.text_placeholder, 4);
        sparseIntArray.put(R.id.buttonPermit, 5);
    }

    public PermissionCardBinding(View view) {
        this(view, bindViews(view));
    }

    private PermissionCardBinding(View view, Object[] bindings) {
        // Slot 5 is buttonPermit, cast to TextView and stored as textView in the base.
        super(null, view, (TextView) bindings[5]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(View view) {
        // Six slots: the root plus the highest mapped slot, 5.
        return mapBindings(null, view, 6, null, viewIdMap);
    }

    @Override // s0.e_2
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // s0.e_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // s0.e_2
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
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
