/*
 * Binds the deleted-chat screen. The public constructor collects 25 view slots through viewIdMap
 * and hands nineteen of them to ChatScreenBaseBinding in that class's parameter order, then tags
 * the root and requests one rebind. The layout has no variables, so each pass only resets
 * mDirtyFlags, and hasPendingBindings reports false once a pass has run.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import restore.deleted.messages.recoveryapp.R;


public final class DeletedChatBinding extends ChatScreenBaseBinding {

    /**
     * Slots 1 to 24 hold the screen's IDs and slot 0 holds the root. Slots 1, 5, 14, 20 and 24 are
     * filled by mapBindings but are not passed to the base class.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.back_button, 2);
        sparseIntArray.put(R.id.userDP, 3);
        sparseIntArray.put(R.id.user_name, 4);
        sparseIntArray.put(R.id.search_icon_main, 5);
        sparseIntArray.put(R.id.search_icon, 6);
        sparseIntArray.put(R.id.delete_icon_layout, 7);
        sparseIntArray.put(R.id.mark_deleted, 8);
        sparseIntArray.put(R.id.copy_text, 9);
        sparseIntArray.put(R.id.delete_icon, 10);
        sparseIntArray.put(R.id.select_checkbox, 11);
        sparseIntArray.put(R.id.search_layout, 12);
        sparseIntArray.put(R.id.search_query, 13);
        sparseIntArray.put(R.id.buttonlayout, 14);
        sparseIntArray.put(R.id.upButton, 15);
        sparseIntArray.put(R.id.upIcon, 16);
        sparseIntArray.put(R.id.downButton, 17);
        sparseIntArray.put(R.id.downIcon, 18);
        sparseIntArray.put(R.id.deleted_message_layout, 19);
        sparseIntArray.put(R.id.deleted_message_title, 20);
        sparseIntArray.put(R.id.deleted_switch, 21);
        sparseIntArray.put(R.id.messagesRecyclerView, 22);
        sparseIntArray.put(R.id.noChatFound, 23);
        sparseIntArray.put(R.id.no_found_icon, 24);
    }

    public DeletedChatBinding(View view) {
        this(view, bindViews(view));
    }

    private DeletedChatBinding(View view, Object[] bindings) {
        // Arguments are picked by slot, not in slot order. For example, the first view is slot 2
        // (back_button) and the last two are slots 3 (userDP) and 4 (user_name). If viewIdMap is
        // renumbered without updating these indices, the base gets the wrong views, or a cast
        // fails with ClassCastException.
        super(null, view, (ImageView) bindings[2], (ImageView) bindings[9], (ImageView) bindings[10], (LinearLayout) bindings[7], (RelativeLayout) bindings[19], (ToggleButton) bindings[21], (RelativeLayout) bindings[17], (ImageView) bindings[18], (ImageView) bindings[8], (RecyclerView) bindings[22], (RelativeLayout) bindings[23], (ImageView) bindings[6], (RelativeLayout) bindings[12], (EditText) bindings[13], (ToggleButton) bindings[11], (RelativeLayout) bindings[15], (ImageView) bindings[16], (CircleImageView) bindings[3], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(View view) {
        // 25 covers slot 0 and the 24 mapped IDs, the highest of which is slot 24.
        return mapBindings(null, view, 25, null, viewIdMap);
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
        // requestRebind defers executeBindings to a later frame, so mDirtyFlags stays 1 until that
        // pass runs.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
