/*
 * Binds the media preview screen's layout to typed views. The public constructor walks the
 * inflated tree once with mapBindings, which fills an array by the slots in idToIndex (slot 0 is
 * the root), and the private constructor passes chosen slots to the base class. The layout holds
 * no expressions, so a binding pass has nothing to write: invalidateAll sets dirtyFlags and
 * schedules a pass, and executeBindings only clears it. hasPendingBindings is therefore true from
 * construction until that first pass runs.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

import restore.deleted.messages.recoveryapp.R;

/**
 * Field names come from the base class and do not match these layout ids. Go by the slot each
 * argument reads.
 */
public final class MediaPickerPreviewBinding extends app.binding.PreviewToolbarBinding {

    /**
     * Slot 0 is kept for the root, so listed ids start at 1; the private constructor reads slots
     * by these numbers, so renumbering an id means changing its cast there as well.
     */
    public static final SparseIntArray idToIndex;
    public long dirtyFlags = -1L;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.imagePreviewTB, 1);
        idToIndex.put(R.id.imagePreviewImage, 2);
        idToIndex.put(R.id.deleteOptions, 3);
        idToIndex.put(R.id.Repost_layout, 4);
        idToIndex.put(R.id.Repost_icon, 5);
        idToIndex.put(R.id.repost_text, 6);
        idToIndex.put(R.id.share_layout, 7);
        idToIndex.put(R.id.share_icon, 8);
        idToIndex.put(R.id.unhide_text, 9);
        idToIndex.put(R.id.down_layout, 10);
        idToIndex.put(R.id.down_icon, 11);
        idToIndex.put(R.id.save_text, 12);
    }

    public MediaPickerPreviewBinding(View paramView) {
        // 13 is one more than the highest slot, 12.
        this(paramView, mapBindings(null, paramView, 13, null, idToIndex));
    }

    // Receives the views already looked up by layout index.
    private MediaPickerPreviewBinding(View paramView, Object[] bindings) {
        // Repost_layout becomes rootLayout, down_icon becomes backImage, down_layout becomes
        // contentLayout, imagePreviewImage becomes pager, imagePreviewTB becomes toolbar,
        // save_text becomes titleText, and share_layout becomes bottomLayout.
        super(null, paramView, (ConstraintLayout) bindings[4], (ImageView) bindings[11], (ConstraintLayout) bindings[10], (ViewPager2) bindings[2], (MaterialToolbar) bindings[1], (TextView) bindings[12], (ConstraintLayout) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        // DataBindingUtil.getBinding(root) looks the binding up under this key, so code holding
        // only the view can get the binding back.
        paramView.setTag(R.id.dataBinding, (Object)this);
        // Marks the binding dirty and schedules its first pass.
        invalidateAll();
    }

    /**
     * dirtyFlags stays -1 only until the constructor's w0 sets it to 1. Any non-zero value reports
     * dirty.
     */
    @Override
    public final boolean hasPendingBindings() {

        // The same lock guards every read and write of dirtyFlags; a long field without volatile
        // or a lock may be seen half-written from another thread.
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
            // With no expressions there is no view to update, so a pass only marks the binding
            // clean.
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // Called outside the lock; requestRebind only schedules the pass, which later runs
        // executeBindings.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered with the base class, so there is never a change to
        // handle.
        return false;
    }
}
