package app.feedback;

import app.runtime.Intrinsics;

import app.files.ui.AttachmentAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import o9.m_2;


import z9.p_2;

/**
 * Coroutine step that takes each new attachment list and submits it, together with the header row,
 * to the adapter.
 */
public final class AttachmentListCollector extends s9.i_2 implements p_2 {
   public Object items;
   public final FeedbackBottomSheet fragment;

   public AttachmentListCollector(FeedbackBottomSheet fragment, q9.e_2 continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object j(Object value, Object continuation) {
      AttachmentListCollector collector = (AttachmentListCollector)this.k((List)value, (q9.e_2)continuation);
      n9.k_2 unit = n9.k_2.a;
      collector.n(unit);
      return unit;
   }

   @Override
   public final q9.e_2 k(Object value, q9.e_2 continuation) {
      // A fresh instance is made for each emission and holds that emission's list in items.
      AttachmentListCollector collector = new AttachmentListCollector(this.fragment, continuation);
      collector.items = value;
      return collector;
   }

   @Override
   public final Object n(Object result) {
      r9.a_2 suspended = r9.a_2.COROUTINE_SUSPENDED;
      com.bumptech.glide.c_2.l0(result);
      List attachments = (List)this.items;
      fa.f_2[] properties = FeedbackBottomSheet.delegatedProperties;
      FeedbackBottomSheet fragment = this.fragment;
      List currentList = ((AttachmentAdapter)fragment.attachmentAdapterDelegate.getValue()).e.f;
      Intrinsics.checkNotNullExpressionValue("getCurrentList(...)", currentList);
      Iterable currentItems = (Iterable)currentList;
      ArrayList shownAttachments = new ArrayList<>();

      // Counts only the attachment rows in the list currently shown, so the header never adds to
      // shownCount.
      for (Object item : currentItems) {
         if (item instanceof UriAttachment) {
            shownAttachments.add(item);
         }
      }

      int shownCount = shownAttachments.size();
      int newCount = attachments.size();
      ArrayList updatedList = m_2.M0((Collection)attachments);
      // The header (add button) is only shown while fewer than five attachments are selected.
      if (newCount < 5) {
         // The header always goes first. Four attachments give five rows including the header;
         // five attachments give five rows with no header.
         updatedList.add(0, new HeaderItem());
      }

      ((AttachmentAdapter)fragment.attachmentAdapterDelegate.getValue()).e.b(updatedList, new ListUpdateRunnable(shownCount, newCount, fragment));
      return n9.k_2.a;
   }
}
