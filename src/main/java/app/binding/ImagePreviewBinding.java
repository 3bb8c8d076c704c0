/*
 * Binds the image preview layout. mapBindings fills three slots: the root LinearLayout at 0, the
 * toolbar at 1 and the photo view at 2. The constructor passes the photo view before the toolbar
 * to match ImagePreviewBaseBinding, then tags the root and requests one rebind. With no variables,
 * each pass just clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.material.appbar.MaterialToolbar;

import restore.deleted.messages.recoveryapp.R;


public final class ImagePreviewBinding extends ImagePreviewBaseBinding {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.imagePreviewTB, 1);
        sparseIntArray.put(R.id.iimagePreviewImage, 2);
    }

    public ImagePreviewBinding(View view) {
        this(view, bindViews(view));
    }

    private ImagePreviewBinding(View view, Object[] bindings) {
        // The base expects the image first and the toolbar second, the reverse of slot order, so
        // the indices read 2 and then 1.
        super(null, view, (PhotoView) bindings[2], (MaterialToolbar) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        // Storing the binding under R.id.dataBinding lets it be fetched back from the root view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(View view) {
        // Three slots: the root plus the two mapped IDs.
        return mapBindings(null, view, 3, null, viewIdMap);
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
