/*
 * A suspend function object run in the sheet's scope. It suspends in collectLatest on the view
 * model's files flow and returns only when that collection ends.
 */
package app.feedback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine body started by the feedback sheet: it collects the attachment list of the sheet's
 * view model for as long as the sheet lives, each new list going to AttachmentListCollector.
 */
public final class AttachmentFlowObserver extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Resume state: 0 before collection starts and 1 once it has started, so a resume after
    * suspension goes straight to the end.
    */
   public int label;
   public final FeedbackBottomSheet fragment;

   public AttachmentFlowObserver(FeedbackBottomSheet fragment, Continuation continuation) {
      super(2, continuation);
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((AttachmentFlowObserver)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      // Each run gets a fresh copy bound to the new continuation, with its label starting at 0.
      return new AttachmentFlowObserver(this.fragment, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      if (this.label == 0) {
         this.label = 1;
         // collectLatest cancels the previous collector when a newer list arrives, so only the
         // latest attachment list is handled.
         if (FlowKt.collectLatest(this.fragment.getViewModel().files, new AttachmentListCollector(this.fragment, null), this) == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }
}
