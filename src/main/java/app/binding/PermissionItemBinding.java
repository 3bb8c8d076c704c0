/*
 * Binds a two-row permission layout in which each row has a title, a description and a check
 * image, plus an allow-permission text view. Of the ten mapped views, only the allow text and the
 * two check images reach the fields of ItemBaseBinding; the rest are cast and then dropped. No
 * data is bound: the dirty flag is set on construction and cleared when executeBindings runs.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import restore.deleted.messages.recoveryapp.R;

public final class PermissionItemBinding extends ItemBaseBinding {
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;

   public PermissionItemBinding(View root) {
      // Eleven slots: index 0 is the root RelativeLayout, and indexes 1 to 10 follow the order in
      // VIEW_IDS.
      Object[] mapBindings = mapBindings(null, root, 11, null, VIEW_IDS);
      // Every view is cast, also those that get no field.
      TextView allowPermission = (TextView)mapBindings[10];
      RelativeLayout centerLayout1 = (RelativeLayout)mapBindings[2];
      RelativeLayout centerLayout2 = (RelativeLayout)mapBindings[6];
      ImageView notiAccessPermissionCheck = (ImageView)mapBindings[8];
      TextView notiAccessPermissionDes = (TextView)mapBindings[9];
      TextView notiAccessPermissionTitle = (TextView)mapBindings[7];
      ImageView notiPermissionCheck = (ImageView)mapBindings[4];
      TextView notiPermissionDes = (TextView)mapBindings[5];
      TextView notiPermissionTitle = (TextView)mapBindings[3];
      TextView text1 = (TextView)mapBindings[1];
      // The allow text becomes titleText, the notification-access check becomes primaryImage, and
      // the notification check becomes secondaryImage.
      super((Object)null, root, allowPermission, notiAccessPermissionCheck, notiPermissionCheck);
      this.dirtyFlags = -1L;
      ((RelativeLayout)mapBindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      // Sets dirtyFlags to 1 and requests a rebind, so executeBindings runs on a later frame.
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
         // Zero means the last scheduled rebind has already run.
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
      // Keys are view ids and values are slot indexes; index 0 is left for the root.
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.text1ID, 1);
      VIEW_IDS.put(R.id.center_layout1, 2);
      VIEW_IDS.put(R.id.noti_permission_title, 3);
      VIEW_IDS.put(R.id.noti_permission_check, 4);
      VIEW_IDS.put(R.id.noti_permission_des, 5);
      VIEW_IDS.put(R.id.center_layout2, 6);
      VIEW_IDS.put(R.id.noti_access_permission_title, 7);
      VIEW_IDS.put(R.id.noti_access_permission_check, 8);
      VIEW_IDS.put(R.id.noti_access_permission_des, 9);
      VIEW_IDS.put(R.id.allow_permission, 10);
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
