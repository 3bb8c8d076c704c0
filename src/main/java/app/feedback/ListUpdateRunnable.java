/*
 * A Runnable with two roles, chosen by constructor: after an attachment list is applied, it
 * refreshes the header row; otherwise, it scrolls a LinearLayoutManager to a position with an
 * offset.
 */
package app.feedback;

import s7.i0_2;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.files.ui.AttachmentAdapter;

import java.util.List;

import restore.deleted.messages.recoveryapp.ui.MainActivity;



public final class ListUpdateRunnable implements Runnable {
   /**
    * 0 from the fragment constructor and 1 from the layout manager constructor; run switches on
    * it.
    */
   public final int kind;
   public final int first;
   public final int second;
   public final Object target;

   public ListUpdateRunnable(int first, int second, FeedbackBottomSheet target) {
      this.kind = 0;
      this.first = first;
      this.second = second;
      this.target = target;
   }

   public ListUpdateRunnable(LinearLayoutManager target, int first, int second) {
      this.kind = 1;
      this.target = target;
      this.first = first;
      this.second = second;
   }

   @Override
   public final void run() {
      int headerIndex = -1;
      int kind = this.kind;
      int second = this.second;
      int first = this.first;
      Object target = this.target;
      switch (kind) {
         case 0: {
            FeedbackBottomSheet fragment = (FeedbackBottomSheet)target;
            i0_2.h("this$0", fragment);
            // Only a change to or from an empty attachment list touches the header, for example 0
            // to 1 or 3 to 0, while a change from 2 to 3 returns at once. The header's position is
            // searched in the adapter's current list, and that row is then rebound.
            if (first != 0 && second != 0) {
               return;
            } else {
               kotlin.Lazy adapterDelegate = fragment.attachmentAdapterDelegate;
               List currentList = ((AttachmentAdapter)adapterDelegate.getValue()).getDiffer().getCurrentList();
               i0_2.g("getCurrentList(...)", currentList);

               int position = 0;
               for (ListItem item : (List<ListItem>)currentList) {
                  if (item instanceof HeaderItem) {
                     headerIndex = position;
                     break;
                  }
                  position++;
               }

               ((AttachmentAdapter)adapterDelegate.getValue()).notifyItemChanged(headerIndex);
               return;
            }
         }
         default: {
            LinearLayoutManager layoutManager = (LinearLayoutManager)target;
            boolean active = MainActivity.isActive;
            i0_2.h("$layoutManager", layoutManager);
            // first is the adapter position and second the pixel offset from the list's start
            // edge.
            layoutManager.scrollToPositionWithOffset(first, second);
            return;
         }
      }
   }
}
