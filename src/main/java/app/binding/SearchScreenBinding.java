/*
 * Binds a search screen layout: a toolbar with a back button and header, a selection row with a
 * check box, a search bar, a list card, and an empty-state layout with a permit button. Fourteen
 * views are mapped; seven are passed to the parent constructor and the rest are only cast. The
 * binding has no variables, so a rebind only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import restore.deleted.messages.recoveryapp.R;

public final class SearchScreenBinding extends SearchBarBinding {
   /**
    * The array is created at declaration and filled by the static block, which runs before any
    * constructor, so mapBindings sees the full table.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   public long dirtyFlags;

   public SearchScreenBinding(View root) {
      // Fifteen slots: 0 is the root ConstraintLayout, and 1 to 14 are the ids in VIEW_IDS.
      Object[] mapBindings = mapBindings(null, root, 15, null, VIEW_IDS);
      // Every view is cast, also those that get no field.
      ImageView backButton = (ImageView)mapBindings[2];
      TextView buttonPermit = (TextView)mapBindings[14];
      CheckBox icon = (CheckBox)mapBindings[6];
      TextView langHeader = (TextView)mapBindings[3];
      ImageView noFoundIcon = (ImageView)mapBindings[13];
      RelativeLayout noMediaFound = (RelativeLayout)mapBindings[12];
      RecyclerView recyclerView = (RecyclerView)mapBindings[11];
      RelativeLayout recyclerViewCard = (RelativeLayout)mapBindings[10];
      RelativeLayout search = (RelativeLayout)mapBindings[7];
      EditText searchEditText = (EditText)mapBindings[8];
      RelativeLayout selectionLayout = (RelativeLayout)mapBindings[4];
      ImageView searchIcon = (ImageView)mapBindings[9];
      TextView text = (TextView)mapBindings[5];
      ConstraintLayout toolbar = (ConstraintLayout)mapBindings[1];
      // Passes the back button, permit text, check box, empty-state layout, list, search field and
      // selection row, in that order.
      super(null, root, backButton, buttonPermit, icon, noMediaFound, recyclerView, searchEditText, selectionLayout);
      this.dirtyFlags = -1L;
      ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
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
      this.requestRebind();
   }

   static {
      VIEW_IDS.put(R.id.toolbar, 1);
      VIEW_IDS.put(R.id.back_button, 2);
      VIEW_IDS.put(R.id.lang_header, 3);
      VIEW_IDS.put(R.id.selection_layout, 4);
      VIEW_IDS.put(R.id.text, 5);
      VIEW_IDS.put(R.id.icon, 6);
      VIEW_IDS.put(R.id.search, 7);
      VIEW_IDS.put(R.id.search_edit_text, 8);
      VIEW_IDS.put(R.id.serachicon, 9);
      VIEW_IDS.put(R.id.recycler_view_card, 10);
      VIEW_IDS.put(R.id.recycler_view, 11);
      VIEW_IDS.put(R.id.noMediaFound, 12);
      VIEW_IDS.put(R.id.no_found_icon, 13);
      // R.id.buttonPermit also appears in the permission prompt binding; mapBindings looks it up
      // only within the root given to it.
      VIEW_IDS.put(R.id.buttonPermit, 14);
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
