/*
 * Coroutine body that marks the open conversation's notifications as read in the Room database. It
 * takes the package and user name from DetailMessageActivity and reaches the DAO through the view
 * model's repository. It then runs the DAO's pooled update statement inside a transaction.
 * invokeSuspend does all the work in one blocking pass, with no suspension point.
 */
package actions;


import android.util.Log;

import app.storage2.NotificationDao;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import notifications.PackageViewModel;
import app.notifications.NotificationRepository;
import restore.deleted.messages.recoveryapp.ui.DetailMessageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.storage2.NotificationUpdateStatement;

public final class ReadStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailMessageActivity activity;

    public ReadStatusUpdater(DetailMessageActivity detailMessageActivity, Continuation continuationRef) {
        super(2, continuationRef);
        this.activity = detailMessageActivity;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The copy made by create runs invokeSuspend straight away, and Unit is returned.
        ReadStatusUpdater readStatusUpdater = (ReadStatusUpdater) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        readStatusUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuationRef) {
        return new ReadStatusUpdater(this.activity, continuationRef);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        boolean searchEnabled = DetailMessageActivity.searchEnabled;
        PackageViewModel viewModel = this.activity.getViewModel();
        String packageName = this.activity.packageName;
        s7.i0_2.f(packageName);
        String userName = this.activity.userName;
        s7.i0_2.f(userName);
        viewModel.getClass();
        NotificationRepository notificationRepository = viewModel.repository;
        notificationRepository.getClass();
        NotificationDao notificationDao = notificationRepository.dao;
        RoomDatabase database = notificationDao.database;
        // Room throws here if this runs inside a suspending transaction, because the blocking
        // transaction below cannot nest in one.
        database.assertNotSuspendingTransaction();
        NotificationUpdateStatement statementPool = notificationDao.markReadStatement;
        SupportSQLiteStatement acquire = statementPool.acquire();
        // Arguments are bound by 1-based position: 1 and 4 receive 1, 2 the user name and 3 the
        // package name; their meaning comes from the SQL held in markReadStatement.
        acquire.bindLong(1, 1L);
        acquire.bindString(2, userName);
        acquire.bindString(3, packageName);
        acquire.bindLong(4, 1L);
        int updatedCount;
        // endTransaction without setTransactionSuccessful rolls the update back if it throws; the
        // outer finally returns the statement to the pool either way.
        try {
            database.beginTransaction();
            try {
                updatedCount = acquire.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            statementPool.release(acquire);
        }
        // Logs only when at least one row changed.
        if (updatedCount > 0) {
            Log.d("Debug", "Updated readStatus for " + updatedCount + " notifications");
        }
        return Unit.INSTANCE;
    }
}
