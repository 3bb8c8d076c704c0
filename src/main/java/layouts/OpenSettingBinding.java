/*
 * Binds the open_setting layout, keeping only the permit button as a field; the title and
 * description ids are listed so mapBindings still places them in slots 1 and 2. The constructor
 * maps the tree once, clears the root's layout tag, stores itself on the root and marks itself
 * dirty. With no expressions in the layout, executeBindings only resets dirtyFlags to 0.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import restore.deleted.messages.recoveryapp.R;

/**
 * Binding of open_setting (the permission page that sends the user to the system settings),
 * built by the app's DataBinderMapperImpl.
 */
public final class OpenSettingBinding extends ViewDataBinding {
    /**
     * Slot numbers for mapBindings; slot 0 is the root, so the ids start at 1.
     */
    public static final SparseIntArray viewsWithIds;
    public final Button buttonPermit;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.open_setting_title, 1);
        viewsWithIds.put(R.id.open_setting_des, 2);
        viewsWithIds.put(R.id.buttonPermit, 3);
    }

    public OpenSettingBinding(View root) {
        // Four slots: the root at 0 plus the three listed ids.
        this(root, mapBindings(null, root, 4, null, viewsWithIds));
    }

    private OpenSettingBinding(View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange answers false.
        super(null, root, 0);
        this.buttonPermit = (Button) bindings[3];
        // Set right after super so the binding counts as dirty from the start; invalidateAll then
        // replaces -1 with 1, and either non-zero value reads as pending.
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so the pass only marks the binding clean.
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
