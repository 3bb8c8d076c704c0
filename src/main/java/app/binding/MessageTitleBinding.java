/*
 * Binds a layout with one mapped child, a message title text view, and no variables or
 * expressions. The constructor maps views through VIEW_IDS, tags the binding on the root and marks
 * it dirty; executeBindings then only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import restore.deleted.messages.recoveryapp.R;

public final class MessageTitleBinding extends IndexedBaseBinding {
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;

   public MessageTitleBinding(View root) {
      // Two slots: index 0 is the root layout and index 1 is the title view from VIEW_IDS.
      Object[] mapBindings = mapBindings(null, root, 2, null, VIEW_IDS);
      // Every view is cast, also those that get no field.
      TextView messageTitleText = (TextView)mapBindings[1];
      super(null, root, 0);
      // All bits are set, so the binding counts as pending until invalidateAll runs and a first
      // executeBindings clears the flag.
      this.dirtyFlags = -1L;
      ((RelativeLayout)mapBindings[0]).setTag((Object)null);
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
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.messageTitleText, 1);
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
