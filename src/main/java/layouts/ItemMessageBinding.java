/*
 * Binds one message row. VIEW_IDS tells mapBindings where each of the seven views goes, and the
 * constructor casts those slots into the base class's fields. The pending-state methods keep a
 * single flag because there is nothing to bind.
 */
package layouts;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

import restore.deleted.messages.recoveryapp.R;

/**
 * Binding for a message row with eight slots. Slot 0 is the root ConstraintLayout.
 */
public final class ItemMessageBinding extends app.binding.ItemMessageBinding {
   /**
    * Filled by the static block at the end of the class. Java runs that block when the class
    * initializes, before any constructor, so its place in the file does not matter.
    */
   public static final SparseIntArray VIEW_IDS;
   /**
    * A pending-change flag where 0 means up to date; the constructor stores -1 and then 1.
    */
   public long dirtyFlags;

   public ItemMessageBinding(View root) {
      // 8 is the highest index (7) plus the root slot.
      Object[] mapBindings = mapBindings(null, root, 8, null, VIEW_IDS);
      // Slots map to the base parameters as follows: 2 appImage, 4 deletedIcon, 7 messageCount, 5
      // messageText, 1 profileImage, 6 timestamp, 3 userName. A view of another type at any slot
      // throws ClassCastException here.
      super((Object)null, root, (ImageView)mapBindings[2], (ImageView)mapBindings[4], (TextView)mapBindings[7], (TextView)mapBindings[5], (CircleImageView)mapBindings[1], (TextView)mapBindings[6], (TextView)mapBindings[3]);
      // Any nonzero value counts as pending, so the row stays pending from here until
      // executeBindings runs.
      this.dirtyFlags = -1L;
      ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
      // Lets the binding be found again from its root view.
      root.setTag(R.id.dataBinding, this);
      // Called last, once the root tag is in place, to request the first rebind.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // With no variables to apply, this only marks the row as bound.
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
      // The rebind is requested after the lock is released.
      this.requestRebind();
   }

   static {
      // Index order follows the layout ids, not the constructor arguments, so adding an index
      // means updating both places.
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.profile_image, 1);
      VIEW_IDS.put(R.id.app_image, 2);
      VIEW_IDS.put(R.id.user_name, 3);
      VIEW_IDS.put(R.id.deleted_icon, 4);
      VIEW_IDS.put(R.id.message_text, 5);
      VIEW_IDS.put(R.id.timestamp, 6);
      VIEW_IDS.put(R.id.message_count, 7);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Takes every variable id without storing it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so field changes never mark the row dirty.
        return false;
    }
}
