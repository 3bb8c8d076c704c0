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
import notifications.MarkNotificationsDeletedContinuation;
import notifications.PackageViewModel;
import restore.deleted.messages.recoveryapp.ui.DetailMessageActivity;
import runtime.UnitValue;

public final class MarkAsDeletedTask extends SuspendLambdaBase implements z9.p_2 {
    public final DetailMessageActivity activity;
    public final List timestamps;

    /**
     * Sets the deleted mark on the given timestamps in the background, then shows the "deleted"
     * toast and refreshes through DetailActionRunner variant 2.
     */
    public MarkAsDeletedTask(DetailMessageActivity detailMessageActivity, List list, ContinuationRef continuationRef) {
        super(2, continuationRef);
        this.activity = detailMessageActivity;
        this.timestamps = list;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        MarkAsDeletedTask markAsDeletedTask = (MarkAsDeletedTask) create((CoroutineScopeRef) scope, (ContinuationRef) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        markAsDeletedTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationRef create(Object value, ContinuationRef continuationRef) {
        return new MarkAsDeletedTask(this.activity, this.timestamps, continuationRef);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        c_2.l0(result);
        boolean searchEnabled = DetailMessageActivity.searchEnabled;
        PackageViewModel viewModel = this.activity.getViewModel();
        List timestampList = this.timestamps;
        DetailActionRunner actionRunner = new DetailActionRunner(this.activity, 2);
        viewModel.getClass();
        Intrinsics.checkNotNullParameter("timestamp", timestampList);
        // Flag 1 is the only difference from MarkAsUndeletedTask, which passes 0. This body
        // returns before the update runs.
        CoroutineLauncher.launch(b1_2.f(viewModel), DispatcherHolder.IO, 0, new MarkNotificationsDeletedContinuation(viewModel, timestampList, 1, actionRunner, null), 2);
        return UnitValue.INSTANCE;
    }
}
