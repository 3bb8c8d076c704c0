package app.modules;

import android.content.Context;

import app.apps.AppRepository;
import app.database.AppDao;
import app.db.DatabaseHolder;
import app.functions.Function2;
import app.koin.KoinCore;
import app.notifications.NotificationRepository;
import app.parameters.Parameters;
import app.reflection.Lambda;
import app.reflection.Reflection;
import app.runtime.Intrinsics;
import app.storage.StoragePaths;
import app.storage2.NotificationDao;

import lookup.Scope;

import restore.deleted.messages.recoveryapp.database.dataBase;
import restore.deleted.messages.recoveryapp.delegate.MessageRecoveryApplication;

/**
 * One class serves five singleton builders chosen by index. 0 and 1 open DAOs from the database
 * holder, 2 and 3 wrap those DAOs in repositories, and any other index builds storage paths.
 */
public final class RecoveryDefinition extends Lambda implements Function2 {
    public final MessageRecoveryApplication application;
    public final int index;

    public RecoveryDefinition(MessageRecoveryApplication messageRecoveryApplication, int index) {
        super(2);
        this.index = index;
        this.application = messageRecoveryApplication;
    }

    /**
     * Scope and parameters are only null-checked. Every dependency is fetched from the
     * application's container, not from the passed scope.
     */
    public final Object createDefinition(Scope scope, Parameters parameters) {
        DatabaseHolder holder = dataBase.lock;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter("$this$single", scope);
                Intrinsics.checkNotNullParameter("it", parameters);
                return holder.forContext((Context) KoinCore.koinOf(this.application).get(null, Reflection.createClass(Context.class), null)).lockedAppDao();
            case 1:
                Intrinsics.checkNotNullParameter("$this$single", scope);
                Intrinsics.checkNotNullParameter("it", parameters);
                return holder.forContext((Context) KoinCore.koinOf(this.application).get(null, Reflection.createClass(Context.class), null)).notificationDao();
            case 2:
                Intrinsics.checkNotNullParameter("$this$single", scope);
                Intrinsics.checkNotNullParameter("it", parameters);
                // Resolving AppDao needs index 0's definition in the same container; likewise
                // index 3 needs index 1's NotificationDao.
                return new AppRepository((AppDao) KoinCore.koinOf(this.application).get(null, Reflection.createClass(AppDao.class), null));
            case 3:
                Intrinsics.checkNotNullParameter("$this$single", scope);
                Intrinsics.checkNotNullParameter("it", parameters);
                return new NotificationRepository((NotificationDao) KoinCore.koinOf(this.application).get(null, Reflection.createClass(NotificationDao.class), null));
            default:
                Intrinsics.checkNotNullParameter("$this$single", scope);
                Intrinsics.checkNotNullParameter("it", parameters);
                return new StoragePaths((Context) KoinCore.koinOf(this.application).get(null, Reflection.createClass(Context.class), null));
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Every branch does the same cast and call; the index takes effect inside
        // createDefinition.
        switch (this.index) {
            case 0:
                return createDefinition((Scope) first, (Parameters) second);
            case 1:
                return createDefinition((Scope) first, (Parameters) second);
            case 2:
                return createDefinition((Scope) first, (Parameters) second);
            case 3:
                return createDefinition((Scope) first, (Parameters) second);
            default:
                return createDefinition((Scope) first, (Parameters) second);
        }
    }
}
