/*
 * Runs each time a new list of picked attachments is delivered, and pushes it into the sheet's
 * attachment adapter. It counts the UriAttachment rows the adapter currently shows and copies the
 * new list, with a leading HeaderItem when there is room. It then submits the copy with a
 * ListUpdateRunnable, which compares the old and new counts once the diff is applied.
 */
package app.feedback;

import s7.i0_2;

import app.files.ui.AttachmentAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class AttachmentListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object items;
   public final FeedbackBottomSheet fragment;

   public AttachmentListCollector(FeedbackBottomSheet fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      // Each call runs on a fresh instance built by create, so the list being handled is held per
      // invocation in items rather than shared across deliveries.
      AttachmentListCollector collector = (AttachmentListCollector)this.create((List)value, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      collector.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      AttachmentListCollector collector = new AttachmentListCollector(this.fragment, continuation);
      collector.items = value;
      return collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      List attachments = (List)this.items;
      FeedbackBottomSheet fragment = this.fragment;
      List currentList = ((AttachmentAdapter)fragment.attachmentAdapterDelegate.getValue()).getDiffer().getCurrentList();
      i0_2.g("getCurrentList(...)", currentList);
      Iterable currentItems = (Iterable)currentList;
      ArrayList shownAttachments = new ArrayList<>();

      for (Object item : currentItems) {
         if (item instanceof UriAttachment) {
            shownAttachments.add(item);
         }
      }

      // The two counts let ListUpdateRunnable tell when the list crosses between empty and
      // non-empty, for example from 0 attachments to 1, and refresh the header row only then.
      int shownCount = shownAttachments.size();
      int newCount = attachments.size();
      ArrayList updatedList = new ArrayList<>((Collection)attachments);
      // The header (add button) is only shown while fewer than five attachments are selected.
      if (newCount < 5) {
         updatedList.add(0, new HeaderItem());
      }

      ((AttachmentAdapter)fragment.attachmentAdapterDelegate.getValue()).getDiffer().submitList(updatedList, new ListUpdateRunnable(shownCount, newCount, fragment));
      return Unit.INSTANCE;
   }
}
