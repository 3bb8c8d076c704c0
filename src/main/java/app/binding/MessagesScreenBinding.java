/*
 * Binds the main messages screen layout to MainScreenBaseBinding: idToIndex assigns 28 view ids to
 * slots 1 to 28, mapBindings fills a 29-slot array, and the private constructor casts 23 views and
 * passes them up in the superclass's parameter order. Binding state is a single dirty flag under
 * this object's lock; the constructor's invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without touching any view.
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

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import restore.deleted.messages.recoveryapp.R;

public final class MessagesScreenBinding extends MainScreenBaseBinding {

    public static final SparseIntArray idToIndex;
    public long dirtyFlags = -1L;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.main_content, 1);
        idToIndex.put(R.id.toolbar, 2);
        idToIndex.put(R.id.back_button, 3);
        idToIndex.put(R.id.head_title, 4);
        idToIndex.put(R.id.menuLayout, 5);
        idToIndex.put(R.id.search_icon, 6);
        idToIndex.put(R.id.share_icon, 7);
        idToIndex.put(R.id.setting, 8);
        idToIndex.put(R.id.select_checkbox, 9);
        idToIndex.put(R.id.Message_checkbox, 10);
        idToIndex.put(R.id.view_pager, 11);
        idToIndex.put(R.id.search_content, 12);
        idToIndex.put(R.id.search, 13);
        idToIndex.put(R.id.onback, 14);
        idToIndex.put(R.id.search_edit_text, 15);
        idToIndex.put(R.id.search_cross, 16);
        idToIndex.put(R.id.recyclerViewListLayout, 17);
        idToIndex.put(R.id.chatTitleText, 18);
        idToIndex.put(R.id.recyclerViewMessageList, 19);
        idToIndex.put(R.id.no_found, 20);
        idToIndex.put(R.id.noapptext, 21);
        idToIndex.put(R.id.bottom_bar, 22);
        idToIndex.put(R.id.button_layout, 23);
        idToIndex.put(R.id.Delete, 24);
        idToIndex.put(R.id.savebtn, 25);
        idToIndex.put(R.id.message_delete_layout, 26);
        idToIndex.put(R.id.messageDelete, 27);
        idToIndex.put(R.id.bottom_navigation, 28);
    }

    public MessagesScreenBinding(View paramView) {
        // 29 is slot 0 plus the 28 numbered ids; an id added to the table needs this count raised
        // too, or its index falls outside the array.
        this(paramView, mapBindings(null, paramView, 29, null, idToIndex));
    }

    // Receives the views already looked up by layout index.
    private MessagesScreenBinding(View paramView, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: Delete (24) comes
        // first, then Message_checkbox (10), back_button (3) and bottom_navigation (28), and
        // view_pager (11) comes last. Reordering any cast hands the wrong view to a field, or
        // throws ClassCastException when the types differ.
        super(null, paramView, (AppCompatButton) bindings[24], (ToggleButton) bindings[10], (ImageView) bindings[3], (BottomNavigationView) bindings[28], (LinearLayout) bindings[23], (TextView) bindings[4], (TextView) bindings[18], (ConstraintLayout) bindings[1], (AppCompatButton) bindings[27], (LinearLayout) bindings[26], (RelativeLayout) bindings[20], (ImageView) bindings[14], (RelativeLayout) bindings[17], (RecyclerView) bindings[19], (AppCompatButton) bindings[25], (RelativeLayout) bindings[13], (ImageView) bindings[16], (EditText) bindings[15], (ImageView) bindings[6], (ToggleButton) bindings[9], (ImageView) bindings[8], (ImageView) bindings[7], (ViewPager2) bindings[11]);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        // Stores this binding on the root view under the dataBinding tag key, where the data
        // binding library looks it up from the view.
        paramView.setTag(R.id.dataBinding, (Object)this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {

        // Reads the flag under the same lock that executeBindings and invalidateAll take to write
        // it, so a concurrent set or clear is seen whole.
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
