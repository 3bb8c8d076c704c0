/*
 * Koin module builder and startup block, with behaviour picked by an index fixed at construction.
 * Index 0 registers the two DAO singletons and index 2 (or any value other than 0 and 1) registers
 * the repository and storage singletons. Each registration pairs a type with a RecoveryDefinition
 * whose index matches the case that builds that type. Index 1 configures startKoin instead: it
 * sets the Android context and loads three modules held by the application.
 */
package app.modules;

import app.apps.AppRepository;
import app.database.AppDao;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import kotlin.jvm.functions.Function1;
import org.koin.core.instance.SingleInstanceFactory;
import kotlin.Unit;
import app.notifications.NotificationRepository;
import org.koin.core.qualifier.Qualifier;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.runtime.Intrinsics;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.core.registry.ScopeRegistry;
import app.storage.StoragePaths;
import app.storage2.NotificationDao;

import java.util.List;
import java.util.Map;

import restore.deleted.messages.recoveryapp.delegate.MessageRecoveryApplication;

public final class AppModule extends Lambda implements Function1 {
    public final MessageRecoveryApplication application;
    /**
     * Selects both the branch in invoke and the branch in defineModule; only 0, 1 and the default
     * path behave differently.
     */
    public final int index;

    public AppModule(MessageRecoveryApplication messageRecoveryApplication, int index) {
        super(1);
        this.index = index;
        this.application = messageRecoveryApplication;
    }

    /**
     * Index 0 takes the DAO branch; every other index takes the default branch. Index 1 never
     * reaches this method because invoke handles it separately.
     */
    public final void defineModule(Module module) {
        // Every definition here is placed in the root scope, with a null qualifier, so each type
        // can be resolved without a name.
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        int index = this.index;
        MessageRecoveryApplication messageRecoveryApplication = this.application;
        switch (index) {
            case 0:
                Intrinsics.checkNotNullParameter("$this$module", module);
                // RecoveryDefinition index 0 builds the AppDao; the index must stay aligned with
                // the type on the next lines, or resolving AppDao would yield an object of a
                // different type.
                RecoveryDefinition recoveryDefinition = new RecoveryDefinition(messageRecoveryApplication, 0);
                KClass type = Reflection.getOrCreateKotlinClass(AppDao.class);
                // A singleton with no secondary types, so the factory builds it once and can look
                // it up only by AppDao.
                BeanDefinition definition = new BeanDefinition(qualifier, type, null, recoveryDefinition, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory factory = new SingleInstanceFactory(definition);
                module.indexPrimaryType(factory);
                // When the module is flagged created-at-start, the factory is also queued so the
                // singleton is built during startup instead of on first use.
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory);
                }
                RecoveryDefinition recoveryDefinition2 = new RecoveryDefinition(messageRecoveryApplication, 1);
                KClass type2 = Reflection.getOrCreateKotlinClass(NotificationDao.class);
                BeanDefinition definition2 = new BeanDefinition(qualifier, type2, null, recoveryDefinition2, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory factory2 = new SingleInstanceFactory(definition2);
                module.indexPrimaryType(factory2);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory2);
                    return;
                }
                return;
            default:
                Intrinsics.checkNotNullParameter("$this$module", module);
                // Indices 2, 3 and 4 map to AppRepository, NotificationRepository and StoragePaths
                // in RecoveryDefinition, in that order.
                RecoveryDefinition recoveryDefinition3 = new RecoveryDefinition(messageRecoveryApplication, 2);
                KClass type3 = Reflection.getOrCreateKotlinClass(AppRepository.class);
                BeanDefinition definition3 = new BeanDefinition(qualifier, type3, null, recoveryDefinition3, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory factory3 = new SingleInstanceFactory(definition3);
                module.indexPrimaryType(factory3);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory3);
                }
                RecoveryDefinition recoveryDefinition4 = new RecoveryDefinition(messageRecoveryApplication, 3);
                KClass type4 = Reflection.getOrCreateKotlinClass(NotificationRepository.class);
                BeanDefinition definition4 = new BeanDefinition(qualifier, type4, null, recoveryDefinition4, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory factory4 = new SingleInstanceFactory(definition4);
                module.indexPrimaryType(factory4);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory4);
                }
                RecoveryDefinition recoveryDefinition5 = new RecoveryDefinition(messageRecoveryApplication, 4);
                KClass type5 = Reflection.getOrCreateKotlinClass(StoragePaths.class);
                BeanDefinition definition5 = new BeanDefinition(qualifier, type5, null, recoveryDefinition5, Kind.Singleton, CollectionsKt.emptyList());
                SingleInstanceFactory factory5 = new SingleInstanceFactory(definition5);
                module.indexPrimaryType(factory5);
                if (module.get_createdAtStart()) {
                    module.prepareForCreationAtStart(factory5);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                defineModule((Module) obj);
                return unitValue;
            case 1:
                // startKoin path: context first, then modules, so definitions that need a Context
                // can resolve one.
                KoinApplication config = (KoinApplication) obj;
                Intrinsics.checkNotNullParameter("$this$startKoin", config);
                MessageRecoveryApplication application = this.application;
                Intrinsics.checkNotNullParameter("androidContext", application);
                KoinExtKt.androidContext(config, application);
                // The three modules are read from the application at this call; the list keeps
                // their order.
                List<Module> modules = CollectionsKt.listOf(new Module[]{application.lazyFirstService, application.lazySecondService, application.lazyThirdService});
                config.modules(modules);
                return unitValue;
            default:
                defineModule((Module) obj);
                return unitValue;
        }
    }
}
