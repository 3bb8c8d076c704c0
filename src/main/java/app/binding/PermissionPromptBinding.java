/*
 * Binds a permission prompt layout with a container, two text views, a settings link text, a tap
 * hint and a permit button. None of these views is kept in a field. The constructor only casts
 * them, marks the root view as owning this binding and schedules the first rebind, which clears
 * the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import androidx.databinding.ViewDataBinding;
import restore.deleted.messages.recoveryapp.R;

public final class PermissionPromptBinding extends IndexedBaseBinding {
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;

   public PermissionPromptBinding(View root) {
      // Seven slots: 0 is the root LinearLayout, and 1 to 6 come from VIEW_IDS in this order:
      // container, main text, description, settings text, tap hint, button.
      Object[] mapBindings = mapBindings(null, root, 7, null, VIEW_IDS);
      // Every view is cast, also those that get no field.
      AppCompatButton buttonPermit = (AppCompatButton)mapBindings[6];
      RelativeLayout mainContainer = (RelativeLayout)mapBindings[1];
      TextView mainDes = (TextView)mapBindings[3];
      TextView mainText = (TextView)mapBindings[2];
      TextView openTextSetting = (TextView)mapBindings[4];
      TextView tapPermission = (TextView)mapBindings[5];
      super(null, root, 0);
      this.dirtyFlags = -1L;
      ((LinearLayout)mapBindings[0]).setTag((Object)null);
      // Storing the binding under R.id.dataBinding on the root lets the data binding library find
      // it again from the view.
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
      VIEW_IDS.put(R.id.mainContainer, 1);
      VIEW_IDS.put(R.id.main_text, 2);
      VIEW_IDS.put(R.id.main_des, 3);
      VIEW_IDS.put(R.id.openTextSetting, 4);
      VIEW_IDS.put(R.id.tap_permission, 5);
      VIEW_IDS.put(R.id.buttonPermit, 6);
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
