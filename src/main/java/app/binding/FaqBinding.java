/*
 * Binds the FAQ screen, but does no view mapping of its own. Its only constructor takes views that
 * are already resolved, and the static bindViews exposes mapBindings so a caller can fill the slot
 * array from viewIdMap first. The constructor neither tags the root nor calls invalidateAll, so
 * mDirtyFlags starts at 0 and hasPendingBindings reports false until invalidateAll is called.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import restore.deleted.messages.recoveryapp.R;

public final class FaqBinding extends ToolbarRecyclerBaseBinding {

   /**
    * Holds slots 1 to 5. The other bindings here size the array as the highest slot plus one,
    * which would be 6 for this map.
    */
   public static final SparseIntArray viewIdMap;
   public long mDirtyFlags;

   static {
      SparseIntArray sparseIntArray = new SparseIntArray();
      viewIdMap = sparseIntArray;
      sparseIntArray.put(R.id.toolbar, 1);
      sparseIntArray.put(R.id.back_button, 2);
      sparseIntArray.put(R.id.head_title, 3);
      sparseIntArray.put(R.id.faq_icon, 4);
      sparseIntArray.put(R.id.recyclerView, 5);
   }

   /**
    * Passes the arguments straight to ToolbarRecyclerBaseBinding in its order: back button,
    * toolbar layout, then recycler.
    */
   public FaqBinding(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
      super(obj, view, imageView, constraintLayout, recyclerView);
   }

   /** Finds the layout's views by slot, for the mapper that builds this binding. */
   public static Object[] bindViews(View view, int count, ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
      return mapBindings(null, view, count, includes, viewsWithIds);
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
      requestRebind();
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
