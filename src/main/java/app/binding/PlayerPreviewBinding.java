package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import restore.deleted.messages.recoveryapp.R;
import s0.e_2;

public final class PlayerPreviewBinding extends PreviewIconsBinding {

    public static final SparseIntArray idToIndex;
    public long dirtyFlags = -1L;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.imagePreviewImage, 1);
        idToIndex.put(R.id.playerIcon, 2);
    }

    public PlayerPreviewBinding(View paramView) {
        // 3 is one more than the highest slot, 2. Slot 0 is the root RelativeLayout.
        this(paramView, e_2.y0(paramView, 3, null, idToIndex));
    }

    // Receives the views already looked up by layout index.
    private PlayerPreviewBinding(View paramView, Object[] bindings) {
        // imagePreviewImage (1) becomes imagePreview, and playerIcon (2) becomes playerIcon. Both
        // must be ImageViews.
        super(null, paramView, (ImageView) bindings[1], (ImageView) bindings[2]);
        ((RelativeLayout) bindings[0]).setTag((Object)null);
        paramView.setTag(R.id.dataBinding, (Object)this);
        w0();
    }

    /**
     * Reports clean only when dirtyFlags is exactly 0.
     */
    @Override
    public final boolean u0() {

        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void r0() {

        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void w0() {

        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.z0();
    }

}
