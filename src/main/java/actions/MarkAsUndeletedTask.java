/*
 * Coroutine body that starts marking the given notification timestamps as not deleted through the
 * detail screen's view model. invoke builds a fresh copy bound to the supplied continuation and
 * runs invokeSuspend at once. invokeSuspend launches the same MarkNotificationsDeletedContinuation
 * as the mark-as-deleted task, but with flag 0 and a DetailActionRunner of variant 1, which shows
 * the undeleted toast.
 */
package actions;


import androidx.lifecycle.ViewModelKt;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import notifications.MarkNotificationsDeletedContinuation;
import notifications.PackageViewModel;
import restore.deleted.messages.recoveryapp.ui.DetailMessageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MarkAsUndeletedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailMessageActivity activity;
    public final List timestamps;

    public MarkAsUndeletedTask(DetailMessageActivity detailMessageActivity, List list, Continuation continuationRef) {
        super(2, continuationRef);
        this.activity = detailMessageActivity;
        this.timestamps = list;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The value from invokeSuspend is dropped and Unit returned, because the body has no
        // suspension point and completes in one call.
        MarkAsUndeletedTask markAsUndeletedTask = (MarkAsUndeletedTask) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        markAsUndeletedTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuationRef) {
        return new MarkAsUndeletedTask(this.activity, this.timestamps, continuationRef);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        boolean searchEnabled = DetailMessageActivity.searchEnabled;
        PackageViewModel viewModel = this.activity.getViewModel();
        List timestampList = this.timestamps;
        DetailActionRunner actionRunner = new DetailActionRunner(this.activity, 1);
        viewModel.getClass();
        s7.i0_2.h("timestamp", timestampList);
        // Flag 0 here against 1 in MarkAsDeletedTask is the only difference in the launched work;
        // it runs later on an IO thread within the view model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MarkNotificationsDeletedContinuation(viewModel, timestampList, 0, actionRunner, null));
        return Unit.INSTANCE;
    }
}
