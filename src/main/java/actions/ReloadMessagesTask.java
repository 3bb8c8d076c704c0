/*
 * Coroutine body that starts deleting the notifications with the given timestamps through the
 * detail screen's view model. invoke builds a copy bound to the given continuation and runs
 * invokeSuspend at once, returning Unit because the body never suspends. invokeSuspend launches
 * DeleteNotificationsContinuation in the view model scope on the IO dispatcher. It passes a
 * DetailActionRunner of variant 0, which refreshes the adapter and schedules a delayed follow-up
 * without a toast.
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
import notifications.DeleteNotificationsContinuation;
import notifications.PackageViewModel;
import restore.deleted.messages.recoveryapp.ui.DetailMessageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReloadMessagesTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailMessageActivity activity;
    public final List timestamps;

    public ReloadMessagesTask(DetailMessageActivity detailMessageActivity, List list, Continuation continuationRef) {
        super(2, continuationRef);
        this.activity = detailMessageActivity;
        this.timestamps = list;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ReloadMessagesTask reloadMessagesTask = (ReloadMessagesTask) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        reloadMessagesTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuationRef) {
        return new ReloadMessagesTask(this.activity, this.timestamps, continuationRef);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows at once if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(result);
        boolean searchEnabled = DetailMessageActivity.searchEnabled;
        DetailMessageActivity detailMessageActivity = this.activity;
        detailMessageActivity.getClass();
        PackageViewModel viewModel = detailMessageActivity.getViewModel();
        DetailActionRunner actionRunner = new DetailActionRunner(detailMessageActivity, 0);
        viewModel.getClass();
        List timestampList = this.timestamps;
        s7.i0_2.h("timestamp", timestampList);
        // launch returns immediately; the deletion runs later on an IO thread and is bound to the
        // view model scope, not to this coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getIO(), CoroutineStart.DEFAULT, new DeleteNotificationsContinuation(viewModel, timestampList, actionRunner, null));
        return Unit.INSTANCE;
    }
}
