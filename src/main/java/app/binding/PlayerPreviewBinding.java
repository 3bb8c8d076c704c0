/*
 * Binds a media preview layout to PreviewIconsBinding's two image fields: mapBindings fills a
 * three-slot array through idToIndex, and the private constructor passes slots 1 and 2 up. The
 * constructor's invalidateAll sets the dirty flag to 1 and requests a rebind, and executeBindings
 * resets it to 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import restore.deleted.messages.recoveryapp.R;

public final class PlayerPreviewBinding extends PreviewIconsBinding {

    public static final SparseIntArray idToIndex;
    public long dirtyFlags = -1L;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.imagePreviewImage, 1);
        idToIndex.put(R.id.playerIcon, 2);
    }

    public PlayerPreviewBinding(View paramView) {
        // Three slots: slot 0 plus imagePreviewImage at 1 and playerIcon at 2.
        this(paramView, mapBindings(null, paramView, 3, null, idToIndex));
    }

    // Receives the views already looked up by layout index.
    private PlayerPreviewBinding(View paramView, Object[] bindings) {
        // Slot 1 becomes imagePreview and slot 2 becomes playerIcon, matching the superclass's
        // parameter order.
        super(null, paramView, (ImageView) bindings[1], (ImageView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag((Object)null);
        paramView.setTag(R.id.dataBinding, (Object)this);
        invalidateAll();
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
    public final void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Returns false, so a field change never marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
