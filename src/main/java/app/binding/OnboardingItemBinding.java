/*
 * Binds an onboarding item layout and passes its image and title views to the parent constructor.
 * There are no variables, so binding only moves a single dirty bit from set to cleared.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import restore.deleted.messages.recoveryapp.R;

public final class OnboardingItemBinding extends IconTextBinding {
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;

   public OnboardingItemBinding(View root) {
      // Three slots: 0 is the root ConstraintLayout, 1 is the title text and 2 is the image,
      // matching the indexes in VIEW_IDS.
      Object[] mapBindings = mapBindings(null, root, 3, null, VIEW_IDS);
      // The image is passed first and the title second, the reverse of the slot order.
      super(null, root, (ImageView)mapBindings[2], (TextView)mapBindings[1]);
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
      // Schedules executeBindings, which resets the flag to 0 so that hasPendingBindings returns
      // false.
      this.requestRebind();
   }

   static {
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.obTitleID, 1);
      VIEW_IDS.put(R.id.obImgID, 2);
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
