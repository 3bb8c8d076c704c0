/*
 * Coroutine body that starts marking the given notification timestamps as deleted through the
 * detail screen's view model. invoke builds a fresh copy bound to the supplied continuation and
 * runs invokeSuspend straight away. invokeSuspend launches MarkNotificationsDeletedContinuation
 * with flag 1 and a DetailActionRunner of variant 2, which shows the deleted toast and refreshes
 * the list.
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

public final class MarkAsDeletedTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailMessageActivity activity;
    public final List timestamps;

    public MarkAsDeletedTask(DetailMessageActivity detailMessageActivity, List list, Continuation continuationRef) {
        super(2, continuationRef);
        this.activity = detailMessageActivity;
        this.timestamps = list;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The result of invokeSuspend is ignored and Unit returned, since the body never suspends
        // and always finishes in one call.
        MarkAsDeletedTask markAsDeletedTask = (MarkAsDeletedTask) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        markAsDeletedTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuationRef) {
        return new MarkAsDeletedTask(this.activity, this.timestamps, continuationRef);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        boolean searchEnabled = DetailMessageActivity.searchEnabled;
        PackageViewModel viewModel = this.activity.getViewModel();
        List timestampList = this.timestamps;
        DetailActionRunner actionRunner = new DetailActionRunner(this.activity, 2);
        viewModel.getClass();
        s7.i0_2.h("timestamp", timestampList);
        // launch returns immediately; the update runs later on an IO thread in the view model
        // scope, so it is bound to the view model's lifetime rather than to this coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new MarkNotificationsDeletedContinuation(viewModel, timestampList, 1, actionRunner, null));
        return Unit.INSTANCE;
    }
}
