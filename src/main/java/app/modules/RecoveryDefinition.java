/*
 * Builds the objects for the singleton definitions registered by AppModule, picking the product by
 * an index fixed at construction: 0 gives the AppDao, 1 the NotificationDao, 2 an AppRepository, 3
 * a NotificationRepository, and any other value StoragePaths. Dependencies are resolved from the
 * Koin instance reached through the application, not from the scope argument, which is only
 * null-checked. The repositories depend on the DAO definitions, so those must be registered in the
 * same Koin instance.
 */
package app.modules;

import android.content.Context;

import app.apps.AppRepository;
import app.database.AppDao;
import app.db.DatabaseHolder;
import kotlin.jvm.functions.Function2;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import app.notifications.NotificationRepository;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.runtime.Intrinsics;
import app.storage.StoragePaths;
import app.storage2.NotificationDao;

import org.koin.core.scope.Scope;

import restore.deleted.messages.recoveryapp.database.dataBase;
import restore.deleted.messages.recoveryapp.delegate.MessageRecoveryApplication;

public final class RecoveryDefinition extends Lambda implements Function2 {
    public final MessageRecoveryApplication application;
    /**
     * Chooses the object created in createDefinition; it must match the type AppModule registered
     * next to it.
     */
    public final int index;

    public RecoveryDefinition(MessageRecoveryApplication messageRecoveryApplication, int index) {
        super(2);
        this.index = index;
        this.application = messageRecoveryApplication;
    }

    public final Object createDefinition(Scope scope, ParametersHolder parameters) {
        // Shared database holder; the DAO cases open or reuse the database for the resolved
        // Context.
        DatabaseHolder holder = dataBase.lock;
        switch (this.index) {
            case 0:
                Intrinsics.checkNotNullParameter("$this$single", scope);
                Intrinsics.checkNotNullParameter("it", parameters);
                // Resolves Context from Koin, which works only after androidContext has been set
                // in the startKoin block.
                return holder.forContext((Context) ComponentCallbackExtKt.getKoin(this.application).get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).lockedAppDao();
            case 1:
                Intrinsics.checkNotNullParameter("$this$single", scope);
                Intrinsics.checkNotNullParameter("it", parameters);
                return holder.forContext((Context) ComponentCallbackExtKt.getKoin(this.application).get(Reflection.getOrCreateKotlinClass(Context.class), null, null)).notificationDao();
            case 2:
                Intrinsics.checkNotNullParameter("$this$single", scope);
                Intrinsics.checkNotNullParameter("it", parameters);
                // Resolving AppDao here runs the index-0 definition, so the repository and the DAO
                // share the one singleton.
                return new AppRepository((AppDao) ComponentCallbackExtKt.getKoin(this.application).get(Reflection.getOrCreateKotlinClass(AppDao.class), null, null));
            case 3:
                Intrinsics.checkNotNullParameter("$this$single", scope);
                Intrinsics.checkNotNullParameter("it", parameters);
                // Depends on the NotificationDao singleton from index 1 in the same way.
                return new NotificationRepository((NotificationDao) ComponentCallbackExtKt.getKoin(this.application).get(Reflection.getOrCreateKotlinClass(NotificationDao.class), null, null));
            default:
                Intrinsics.checkNotNullParameter("$this$single", scope);
                Intrinsics.checkNotNullParameter("it", parameters);
                // The default case also covers any unexpected index, so it always yields
                // StoragePaths.
                return new StoragePaths((Context) ComponentCallbackExtKt.getKoin(this.application).get(Reflection.getOrCreateKotlinClass(Context.class), null, null));
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.index) {
            case 0:
                return createDefinition((Scope) first, (ParametersHolder) second);
            case 1:
                return createDefinition((Scope) first, (ParametersHolder) second);
            case 2:
                return createDefinition((Scope) first, (ParametersHolder) second);
            case 3:
                return createDefinition((Scope) first, (ParametersHolder) second);
            default:
                return createDefinition((Scope) first, (ParametersHolder) second);
        }
    }
}
