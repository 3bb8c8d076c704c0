package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import restore.deleted.messages.recoveryapp.R;

/**
 * This binding takes its views ready-made instead of looking them up by slot. Its constructor
 * never calls w0.
 */
public final class FaqBinding extends ToolbarRecyclerBaseBinding {

   public static final SparseIntArray viewIdMap;
   /**
    * Stays 0 after construction, so u0 reports false until w0 is called.
    */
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

   public FaqBinding(Object obj, View view, ImageView imageView, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
      super(obj, view, imageView, constraintLayout, recyclerView);
   }

   @Override // s0.e_2
   public final void r0() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override // s0.e_2
   public final boolean u0() {
      synchronized (this) {
         if (this.mDirtyFlags == 0) {
            return false;
         }
         return true;
      }
   }

   /**
    * Sets the flag to 1, then calls z0 after the lock is released.
    */
   @Override // s0.e_2
   public final void w0() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }
      z0();
   }
}
