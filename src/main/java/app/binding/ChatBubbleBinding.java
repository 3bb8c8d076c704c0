/*
 * Binds a chat bubble layout that has no variables. The public constructor maps the view tree into
 * eight slots through viewIdMap, keeps none of the seven mapped views, tags the root, and marks
 * itself dirty so that one rebind is scheduled. Each pass only clears mDirtyFlags, so
 * hasPendingBindings turns false after the first executeBindings and stays false until
 * invalidateAll runs again.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import restore.deleted.messages.recoveryapp.R;


public final class ChatBubbleBinding extends IndexedBaseBinding {

    /**
     * Maps each view ID to its slot in the array that mapBindings fills. The IDs take slots 1 to
     * 7, and slot 0 holds the root.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.main_, 1);
        sparseIntArray.put(R.id.shapeBubble, 2);
        sparseIntArray.put(R.id.main_container, 3);
        sparseIntArray.put(R.id.message, 4);
        sparseIntArray.put(R.id.block_icon, 5);
        sparseIntArray.put(R.id.last_time, 6);
        sparseIntArray.put(R.id.main_parent, 7);
    }

    public ChatBubbleBinding(View view) {
        this(view, bindViews(view));
    }

    private ChatBubbleBinding(View view, Object[] bindings) {
        super(null, view, 0);
        // Starts with every bit set, but invalidateAll below narrows this to 1 before any pass
        // runs.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(View view) {
        // Eight slots: the root at 0 plus the seven IDs in viewIdMap.
        return mapBindings(null, view, 8, null, viewIdMap);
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
