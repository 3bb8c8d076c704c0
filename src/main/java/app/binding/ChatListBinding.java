/*
 * Binds the chat list layout to NavChatListBinding's fields: idToIndex gives each view id an array
 * slot, mapBindings fills the array from the inflated view, and the private constructor passes
 * slots up. The one piece of state, dirtyFlags, is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings, all under this object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import restore.deleted.messages.recoveryapp.R;

public final class ChatListBinding extends NavChatListBinding {

    public static final SparseIntArray idToIndex;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 1 before the constructor
     * returns.
     */
    public long dirtyFlags = -1L;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.apps_recycler_container, 1);
        idToIndex.put(R.id.apps_recycler, 2);
        idToIndex.put(R.id.nav_layout, 3);
        idToIndex.put(R.id.nav_button, 4);
        idToIndex.put(R.id.chat_recycler, 5);
        idToIndex.put(R.id.noChatFound, 6);
        idToIndex.put(R.id.no_found_icon, 7);
    }

    public ChatListBinding(View paramView) {
        // Eight slots: slot 0 plus the seven ids mapped to 1 through 7 above.
        this(paramView, mapBindings(null, paramView, 8, null, idToIndex));
    }

    // Receives the views already looked up by layout index.
    private ChatListBinding(View paramView, Object[] bindings) {
        // Superclass order is apps recycler (slot 2), apps container (1), chat recycler (5), nav
        // button (4), nav layout (3), no-chat layout (6).
        super(null, paramView, (RecyclerView) bindings[2], (RelativeLayout) bindings[1], (RecyclerView) bindings[5], (ImageView) bindings[4], (RelativeLayout) bindings[3], (RelativeLayout) bindings[6]);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
