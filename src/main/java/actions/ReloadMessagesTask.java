package actions;

import app.runtime.Intrinsics;

import androidx.lifecycle.b1_2;

import java.util.List;

import app.coroutines.SuspendState;
import com.bumptech.glide.c_2;
import coroutine.base.SuspendLambdaBase;
import coroutine.context.ContinuationRef;
import coroutine.launch.CoroutineLauncher;
import coroutine.scope.CoroutineScopeRef;
import coroutine.scope.DispatcherHolder;
import notifications.DeleteNotificationsContinuation;
import notifications.PackageViewModel;
import restore.deleted.messages.recoveryapp.ui.DetailMessageActivity;
import runtime.UnitValue;

/**
 * Deletes the notifications with the given timestamps on the IO dispatcher, then refreshes the
 * list through DetailActionRunner variant 0.
 */
public final class ReloadMessagesTask extends SuspendLambdaBase implements z9.p_2 {
    public final DetailMessageActivity activity;
    public final List timestamps;

    public ReloadMessagesTask(DetailMessageActivity detailMessageActivity, List list, ContinuationRef continuationRef) {
        super(2, continuationRef);
        this.activity = detailMessageActivity;
        this.timestamps = list;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        ReloadMessagesTask reloadMessagesTask = (ReloadMessagesTask) create((CoroutineScopeRef) scope, (ContinuationRef) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        reloadMessagesTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationRef create(Object value, ContinuationRef continuationRef) {
        // The new instance takes the same activity and the same timestamp list object.
        return new ReloadMessagesTask(this.activity, this.timestamps, continuationRef);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        c_2.l0(result);
        boolean searchEnabled = DetailMessageActivity.searchEnabled;
        DetailMessageActivity detailMessageActivity = this.activity;
        detailMessageActivity.getClass();
        PackageViewModel viewModel = detailMessageActivity.getViewModel();
        DetailActionRunner actionRunner = new DetailActionRunner(detailMessageActivity, 0);
        viewModel.getClass();
        List timestampList = this.timestamps;
        Intrinsics.checkNotNullParameter("timestamp", timestampList);
        // Launch returns at once, so this body finishes before the delete runs. The runner must
        // exist beforehand because the continuation calls it when done.
        CoroutineLauncher.launch(b1_2.f(viewModel), DispatcherHolder.IO, 0, new DeleteNotificationsContinuation(viewModel, timestampList, actionRunner, null), 2);
        return UnitValue.INSTANCE;
    }
}
