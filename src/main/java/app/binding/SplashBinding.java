/*
 * Binds the splash layout, which includes a second layout whose binding is built through INCLUDES
 * and kept in includeBinding. Every dirty check, invalidation and rebind covers both this
 * binding's flag and the included binding's pending state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.databinding.ViewDataBinding;
import restore.deleted.messages.recoveryapp.R;

public final class SplashBinding extends SplashBaseBinding {
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   public static final SparseIntArray VIEW_IDS;
   public long dirtyFlags;

   public SplashBinding(View root) {
      // Seven slots: 0 is the root, 1 is the included binding built from INCLUDES, and 2 to 6 are
      // the ids in VIEW_IDS.
      Object[] mapBindings = mapBindings(null, root, 7, INCLUDES, VIEW_IDS);
      // Every view is cast, also those that get no field.
      BoardingIncludeBinding boarding = (BoardingIncludeBinding)mapBindings[1];
      ConstraintLayout mainSplashContainer = (ConstraintLayout)mapBindings[2];
      LinearProgressIndicator progressBarAdLoading = (LinearProgressIndicator)mapBindings[6];
      TextView splashDes = (TextView)mapBindings[5];
      ImageView splashIcon = (ImageView)mapBindings[3];
      TextView splashTitle = (TextView)mapBindings[4];
      super((Object)null, root, boarding, mainSplashContainer, splashDes);
      this.dirtyFlags = -1L;
      ViewDataBinding included = this.includeBinding;
      // setContainedBinding links the included binding to this one so its rebinds run through this
      // binding; the call is skipped when slot 1 is empty.
      if(included != null) {
         setContainedBinding(included);
      }

      ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
      // Runs any pending bindings of the included layout after this binding's own flag is cleared.
      executeBindingsOn(this.includeBinding);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }
      // A clean parent still reports pending while the included binding has work.
      if (this.includeBinding.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Value 2 sets bit 1 and leaves bit 0 clear; the base reserves one local field slot.
         this.dirtyFlags = 2L;
      }
      // The included binding is invalidated first, so the rebind requested next covers both.
      this.includeBinding.invalidateAll();
      this.requestRebind();
   }

   static {
      // Seven entries, one per slot; only entry 0, the root, lists an include, which places the
      // activity_boarding layout at slot 1.
      INCLUDES = new ViewDataBinding.IncludedLayouts(7);
      String[] layouts = new String[]{"activity_boarding"};
      int[] indexes = new int[]{1};
      int[] layoutIds = new int[]{R.layout.activity_boarding};
      ((String[][])INCLUDES.layouts)[0] = layouts;
      ((int[][])INCLUDES.indexes)[0] = indexes;
      ((int[][])INCLUDES.layoutIds)[0] = layoutIds;
      VIEW_IDS = new SparseIntArray();
      VIEW_IDS.put(R.id.main_splash_container, 2);
      VIEW_IDS.put(R.id.splash_icon, 3);
      VIEW_IDS.put(R.id.splash_title, 4);
      VIEW_IDS.put(R.id.splash_des, 5);
      VIEW_IDS.put(R.id.progressBarAdLoading, 6);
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
