package actions;

import app.runtime.Intrinsics;

import android.util.Log;

import app.coroutines.SuspendState;
import app.storage2.NotificationDao;
import com.bumptech.glide.c_2;
import coroutine.base.SuspendLambdaBase;
import coroutine.context.ContinuationRef;
import coroutine.scope.CoroutineScopeRef;
import notifications.PackageViewModel;
import repository.NotificationRepository;
import restore.deleted.messages.recoveryapp.ui.DetailMessageActivity;
import runtime.UnitValue;
import sqlstatement.SupportStatement;
import statementpool.StatementPool;

/**
 * Coroutine body that marks the notifications of this activity's package and user as read.
 */
public final class ReadStatusUpdater extends SuspendLambdaBase implements z9.p_2 {
    public final DetailMessageActivity activity;

    public ReadStatusUpdater(DetailMessageActivity detailMessageActivity, ContinuationRef continuationRef) {
        super(2, continuationRef);
        this.activity = detailMessageActivity;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation and runs it straight away. The
        // return value is always Unit.
        ReadStatusUpdater readStatusUpdater = (ReadStatusUpdater) create((CoroutineScopeRef) scope, (ContinuationRef) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        readStatusUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationRef create(Object value, ContinuationRef continuationRef) {
        return new ReadStatusUpdater(this.activity, continuationRef);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        c_2.l0(result);
        boolean searchEnabled = DetailMessageActivity.searchEnabled;
        PackageViewModel viewModel = this.activity.getViewModel();
        String packageName = this.activity.packageName;
        Intrinsics.checkNotNull(packageName);
        String userName = this.activity.userName;
        Intrinsics.checkNotNull(userName);
        viewModel.getClass();
        NotificationRepository notificationRepository = viewModel.repository;
        notificationRepository.getClass();
        NotificationDao notificationDao = notificationRepository.dao;
        v3.z_2 database = notificationDao.database;
        database.b();
        StatementPool statementPool = notificationDao.markReadStatement;
        SupportStatement acquire = statementPool.acquire();
        // Parameter positions must match the SQL of markReadStatement. Positions 1 and 4 get the
        // constant 1, 2 gets the user name and 3 gets the package name.
        acquire.bindLong(1, 1L);
        acquire.bindString(2, userName);
        acquire.bindString(3, packageName);
        acquire.bindLong(4, 1L);
        int updatedCount;
        // The outer finally returns the statement to the pool even when the update throws, so a
        // failure never leaks a pooled statement.
        try {
            database.c();
            try {
                updatedCount = acquire.executeUpdateDelete();
                database.m();
            } finally {
                database.k();
            }
        } finally {
            statementPool.release(acquire);
        }
        // Only a positive row count is logged. An update that touches zero rows stays silent.
        if (updatedCount > 0) {
            Log.d("Debug", "Updated readStatus for " + updatedCount + " notifications");
        }
        return UnitValue.INSTANCE;
    }
}
