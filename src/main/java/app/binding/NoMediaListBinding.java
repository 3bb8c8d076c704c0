/*
 * Binds the no-media list layout to AppsListBinding's three fields: mapBindings fills a six-slot
 * array through idToIndex, and the private constructor passes three slots up. dirtyFlags is set to
 * 1 with a rebind request by invalidateAll, which the constructor calls, and cleared by
 * executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import restore.deleted.messages.recoveryapp.R;

public final class NoMediaListBinding extends AppsListBinding {

    public static final SparseIntArray idToIndex;
    public long dirtyFlags = -1L;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.apps_recycler_container, 1);
        idToIndex.put(R.id.apps_recycler, 2);
        idToIndex.put(R.id.recycler_view, 3);
        idToIndex.put(R.id.noMediaFound, 4);
        idToIndex.put(R.id.no_found_icon, 5);
    }

    public NoMediaListBinding(View paramView) {
        // Six slots: slot 0 plus the five ids numbered 1 to 5.
        this(paramView, mapBindings(null, paramView, 6, null, idToIndex));
    }

    // Receives the views already looked up by layout index.
    private NoMediaListBinding(View paramView, Object[] bindings) {
        // appsRecycler gets apps_recycler (2), appsContainer gets the noMediaFound layout (4), and
        // chatRecycler gets recycler_view (3).
        super(null, paramView, (RecyclerView) bindings[2], (RelativeLayout) bindings[4], (RecyclerView) bindings[3]);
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

    /**
     * Only clears the flag; no view value depends on a variable here.
     */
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
