package app.modules;

import app.android.AndroidContextModule;
import app.apps.AppRepository;
import app.container.DependencyContainer;
import app.database.AppDao;
import app.definition.Definition;
import app.di.Module;
import app.dialogs.SelectedTimestampsDialogFactory;
import app.functions.ResultCallback;
import app.instance.SingleInstanceFactory;
import app.koin.KoinCore;
import app.lang.UnitValue;
import app.logging.TaskContext;
import app.notifications.NotificationRepository;
import app.qualifier.Qualifier;
import app.reflection.JavaClassReference;
import app.reflection.Lambda;
import app.reflection.Reflection;
import app.runtime.DefinitionRegistry;
import app.runtime.Intrinsics;
import app.scope.Scopes;
import app.startup.StartupConfig;
import app.storage.StoragePaths;
import app.storage2.NotificationDao;

import java.util.List;
import java.util.Map;

import restore.deleted.messages.recoveryapp.delegate.MessageRecoveryApplication;

/**
 * Index 0 and the default define modules, and index 1 is the startup block that loads them. Arity
 * 1 matches the single-argument invoke.
 */
public final class AppModule extends Lambda implements ResultCallback {
    public final MessageRecoveryApplication application;
    public final int index;

    public AppModule(MessageRecoveryApplication messageRecoveryApplication, int index) {
        super(1);
        this.index = index;
        this.application = messageRecoveryApplication;
    }

    /**
     * Each definition uses the root qualifier and a trailing 1. In debug mode each is also
     * registered as eager.
     */
    public final void defineModule(Module module) {
        Qualifier qualifier = Scopes.rootQualifier;
        int index = this.index;
        MessageRecoveryApplication messageRecoveryApplication = this.application;
        switch (index) {
            // Index 0 declares the two DAOs that the repositories in the default branch resolve,
            // so both blocks must be loaded together.
            case 0:
                Intrinsics.checkNotNullParameter("$this$module", module);
                RecoveryDefinition recoveryDefinition = new RecoveryDefinition(messageRecoveryApplication, 0);
                JavaClassReference type = Reflection.createClass(AppDao.class);
                Definition definition = new Definition(qualifier, type, recoveryDefinition, 1);
                SingleInstanceFactory factory = new SingleInstanceFactory(definition);
                // Declared before the eager registration, so a duplicate key stops here first.
                module.declare(factory);
                if (module.isDebug) {
                    module.registerEager(factory);
                }
                RecoveryDefinition recoveryDefinition2 = new RecoveryDefinition(messageRecoveryApplication, 1);
                JavaClassReference type2 = Reflection.createClass(NotificationDao.class);
                Definition definition2 = new Definition(qualifier, type2, recoveryDefinition2, 1);
                SingleInstanceFactory factory2 = new SingleInstanceFactory(definition2);
                module.declare(factory2);
                if (module.isDebug) {
                    module.registerEager(factory2);
                    return;
                }
                return;
            // Any other index declares the repositories and storage paths, built by definitions 2,
            // 3 and 4.
            default:
                Intrinsics.checkNotNullParameter("$this$module", module);
                RecoveryDefinition recoveryDefinition3 = new RecoveryDefinition(messageRecoveryApplication, 2);
                JavaClassReference type3 = Reflection.createClass(AppRepository.class);
                Definition definition3 = new Definition(qualifier, type3, recoveryDefinition3, 1);
                SingleInstanceFactory factory3 = new SingleInstanceFactory(definition3);
                module.declare(factory3);
                if (module.isDebug) {
                    module.registerEager(factory3);
                }
                RecoveryDefinition recoveryDefinition4 = new RecoveryDefinition(messageRecoveryApplication, 3);
                JavaClassReference type4 = Reflection.createClass(NotificationRepository.class);
                Definition definition4 = new Definition(qualifier, type4, recoveryDefinition4, 1);
                SingleInstanceFactory factory4 = new SingleInstanceFactory(definition4);
                module.declare(factory4);
                if (module.isDebug) {
                    module.registerEager(factory4);
                }
                RecoveryDefinition recoveryDefinition5 = new RecoveryDefinition(messageRecoveryApplication, 4);
                JavaClassReference type5 = Reflection.createClass(StoragePaths.class);
                Definition definition5 = new Definition(qualifier, type5, recoveryDefinition5, 1);
                SingleInstanceFactory factory5 = new SingleInstanceFactory(definition5);
                module.declare(factory5);
                if (module.isDebug) {
                    module.registerEager(factory5);
                    return;
                }
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.index) {
            case 0:
                defineModule((Module) obj);
                return unitValue;
            case 1:
                // Index 1 runs at startup. The Android context module loads first, so definitions
                // that resolve Context can find it.
                StartupConfig config = (StartupConfig) obj;
                Intrinsics.checkNotNullParameter("$this$startKoin", config);
                MessageRecoveryApplication application = this.application;
                Intrinsics.checkNotNullParameter("androidContext", application);
                DependencyContainer container = config.container;
                TaskContext taskContext = (TaskContext) ((TaskContext) container.taskContext);
                if (taskContext.isAt(2)) {
                    taskContext.log(2, "[init] declare Android Context");
                }
                // The context module always loads with override allowed.
                container.loadModules(com.bumptech.glide.c_2.J(com.bumptech.glide.c_2.M(new AndroidContextModule(application, 0))), true);
                // The modules come from the application's three lazy services.
                List<Module> modules = com.bumptech.glide.c_2.K(new Module[]{application.lazyFirstService, application.lazySecondService, application.lazyThirdService});
                TaskContext taskContext2 = (TaskContext) ((TaskContext) container.taskContext);
                // With level 2 logging, the modules go to a timed block and the duration and
                // registry definition count are logged. Otherwise they load directly with the
                // config's override flag.
                if (taskContext2.isAt(2)) {
                    double doubleValue = ((Number) KoinCore.measureTime(new SelectedTimestampsDialogFactory(config, 2, modules)).duration).doubleValue();
                    int size = ((Map) ((DefinitionRegistry) container.registry).definitions).size();
                    taskContext2.log(2, "loaded " + size + " definitions - " + doubleValue + " ms");
                } else {
                    container.loadModules(modules, config.allowOverride);
                }
                return unitValue;
            default:
                defineModule((Module) obj);
                return unitValue;
        }
    }
}
