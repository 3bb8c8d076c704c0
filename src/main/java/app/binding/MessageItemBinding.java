/*
 * Binds one search message row. mapBindings fills four slots: the root RelativeLayout at 0, then
 * userName, messageContent and time at 1 to 3. The constructor hands these to
 * MessageItemBaseBinding in a different order, tags the root and requests one rebind. With no
 * variables, each pass only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import restore.deleted.messages.recoveryapp.R;


public final class MessageItemBinding extends MessageItemBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.userName, 1);
        sparseIntArray.put(R.id.messageContent, 2);
        sparseIntArray.put(R.id.time, 3);
    }

    public MessageItemBinding(View view) {
        this(view, bindViews(view));
    }

    private MessageItemBinding(View view, Object[] bindings) {
        // The base order is content, time, then user name, so the slots read 2, 3, 1. All three
        // are TextViews, so a wrong index would still compile.
        super(null, view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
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
