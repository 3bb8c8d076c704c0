/*
 * Binds the auto-start permission layout. The public constructor maps seven slots through
 * viewsWithIds, and the private one keeps the two checks and the confirm button. The pending-state
 * methods track one flag and have nothing to bind.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import restore.deleted.messages.recoveryapp.R;

/**
 * Binding of bg_with_auto_start_permission, built by the app's DataBinderMapperImpl.
 */
public final class BgWithAutoStartPermissionBinding extends app.binding.AutoStartPermissionBinding {
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are mapped but not passed to the base class; slot 0 is the root.
        viewsWithIds.put(R.id.text1ID, 1);
        viewsWithIds.put(R.id.text2ID, 2);
        viewsWithIds.put(R.id.check_layout, 3);
        viewsWithIds.put(R.id.auto_start_check, 4);
        viewsWithIds.put(R.id.protected_apps_check, 5);
        viewsWithIds.put(R.id.confirm_button, 6);
    }

    public BgWithAutoStartPermissionBinding(View root) {
        // 7 is the highest slot, 6, plus one.
        this(root, mapBindings(null, root, 7, null, viewsWithIds));
    }

    private BgWithAutoStartPermissionBinding(View root, Object[] bindings) {
        // The arguments come in the order 4, 6, 5, not slot order. Each view must have its cast
        // type, or construction throws ClassCastException.
        super(null, root, (ImageView) bindings[4], (AppCompatButton) bindings[6], (ImageView) bindings[5]);
        // Starting at -1 keeps the binding pending from the start; invalidateAll then replaces it
        // with 1.
        this.dirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root so it can be traced back to this binding.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no views to update, so this only clears the flag.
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
            // The flag is set under the lock, and the rebind is requested after the lock is
            // released.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts and ignores every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
