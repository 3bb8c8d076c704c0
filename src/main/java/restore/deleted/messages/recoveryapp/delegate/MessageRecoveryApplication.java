/*
 * An Application subclass that sets up process-wide services when the process starts. The
 * constructor builds three dependency modules, a lifecycle observer and a lazy value. onCreate
 * registers the observer with the process lifecycle and starts the global Koin container exactly
 * once. It then copies the device language into the preference store, but only while the store's
 * done flag is unset. onTerminate stops the container.
 */
package restore.deleted.messages.recoveryapp.delegate;

import s7.Intrinsics;

import org.koin.core.module.Module;

import app.modules.AppModule;
import app.modules.ViewModelModule;

import android.app.Application;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.dialog.AppLifecycleObserver;

import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.koin.core.error.KoinAppAlreadyStartedException;

import restore.deleted.messages.utils.UtilsKt;


import app.flow.callbacks.DispatchLambda2;

import org.koin.core.KoinApplication;

import org.koin.core.context.GlobalContext;
import org.koin.dsl.ModuleDSLKt;

import prefs.PreferenceStore;

public final class MessageRecoveryApplication extends Application {
    public final Module lazyFirstService;
    public final Module lazySecondService;
    public final Module lazyThirdService;
    public final Lazy sharedViewModel;
    public final AppLifecycleObserver lifecycleObserver;


    public MessageRecoveryApplication() {
        lifecycleObserver = new AppLifecycleObserver();
        // The lazy holder runs the DispatchLambda2 on first access, not here.
        sharedViewModel = LazyKt.lazy(new DispatchLambda2(14, this));

        lazyFirstService = ModuleDSLKt.module(false, new AppModule(this, 0));
        lazySecondService = ModuleDSLKt.module(false, new AppModule(this, 2));
        lazyThirdService = ModuleDSLKt.module(false, ViewModelModule.INSTANCE);
    }

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            ProcessLifecycleOwner.get().getLifecycle().addObserver(lifecycleObserver);

            GlobalContext koinContext = GlobalContext.INSTANCE;
            AppModule koinSetup = new AppModule(this, 1);
            // Holding the GlobalContext lock makes the check and the start one step, so a second
            // start in the same process throws instead of replacing the running container.
            synchronized (koinContext) {
                KoinApplication koinAppBuilder = KoinApplication.Companion.init();
                boolean alreadyStarted = koinContext.getOrNull() != null;
                if (alreadyStarted) throw new KoinAppAlreadyStartedException("A Koin Application has already been started");
                koinContext.startKoin(koinAppBuilder);
                // Setup runs only after startKoin has registered the application;
                // createEagerInstances then builds the definitions marked eager.
                koinSetup.invoke(koinAppBuilder);
                koinAppBuilder.createEagerInstances();
            }

            // Until markDone is called, every launch overwrites the stored language with the
            // device default. For example, on a German device "de" and its display name in German
            // are stored; once done, the user's choice is kept.
            if (!UtilsKt.createFileHelper(this).isDone()) {
                String language = Locale.getDefault().getLanguage();
                String displayLanguage = Locale.getDefault().getDisplayLanguage();

                PreferenceStore createFileHelper = UtilsKt.createFileHelper(this);
                Intrinsics.checkNotNull(language);
                createFileHelper.setLanguage(language);

                PreferenceStore createFileHelper2 = UtilsKt.createFileHelper(this);
                Intrinsics.checkNotNull(displayLanguage);
                createFileHelper2.setLanguageName(displayLanguage);
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws the same throwable, checked or not; the return type only
            // lets the call sit after throw.
            throw sneakyThrow(thrown);
        }
    }

    // Stops the container that onCreate started. Android calls this only in emulated process
    // environments (the test host), where the next Application then starts its own container.
    @Override
    public void onTerminate() {
        GlobalContext.INSTANCE.stopKoin();
        super.onTerminate();
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
