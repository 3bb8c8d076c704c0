/*
 * Binds the rating dialog layout. mapBindings fills four slots: the root RelativeLayout at 0 and
 * text1ID, text2ID and rateButtonID at 1 to 3. Only slot 3 reaches RatingDialogBaseBinding. The
 * constructor tags the root and requests one rebind, and with no variables each pass only clears
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import restore.deleted.messages.recoveryapp.R;


public final class RatingDialogBinding extends RatingDialogBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // RatingStarsBinding maps the same three IDs but puts rateButtonID at slot 9, so slot
        // numbers cannot be carried between the two classes.
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.text1ID, 1);
        sparseIntArray.put(R.id.text2ID, 2);
        sparseIntArray.put(R.id.rateButtonID, 3);
    }

    public RatingDialogBinding(View view) {
        this(view, bindViews(view));
    }

    private RatingDialogBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(View view) {
        // Four slots: the root plus three IDs.
        return mapBindings(null, view, 4, null, viewIdMap);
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
