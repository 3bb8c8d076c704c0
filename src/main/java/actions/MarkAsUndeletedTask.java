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

/**
 * Clears the deleted mark on the given timestamps in the background, then shows the "undeleted"
 * toast and refreshes through DetailActionRunner variant 1.
 */
public final class MarkAsUndeletedTask extends SuspendLambdaBase implements z9.p_2 {
    public final DetailMessageActivity activity;
    public final List timestamps;

    public MarkAsUndeletedTask(DetailMessageActivity detailMessageActivity, List list, ContinuationRef continuationRef) {
        super(2, continuationRef);
        this.activity = detailMessageActivity;
        this.timestamps = list;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        MarkAsUndeletedTask markAsUndeletedTask = (MarkAsUndeletedTask) create((CoroutineScopeRef) scope, (ContinuationRef) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        markAsUndeletedTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationRef create(Object value, ContinuationRef continuationRef) {
        // The copy keeps the same activity and list, so rerunning it marks the same timestamps.
        return new MarkAsUndeletedTask(this.activity, this.timestamps, continuationRef);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        c_2.l0(result);
        boolean searchEnabled = DetailMessageActivity.searchEnabled;
        PackageViewModel viewModel = this.activity.getViewModel();
        List timestampList = this.timestamps;
        DetailActionRunner actionRunner = new DetailActionRunner(this.activity, 1);
        viewModel.getClass();
        Intrinsics.checkNotNullParameter("timestamp", timestampList);
        // Flag 0 is the only difference from MarkAsDeletedTask, which passes 1. The launch does
        // not wait for the update.
        CoroutineLauncher.launch(b1_2.f(viewModel), DispatcherHolder.IO, 0, new MarkNotificationsDeletedContinuation(viewModel, timestampList, 0, actionRunner, null), 2);
        return UnitValue.INSTANCE;
    }
}
