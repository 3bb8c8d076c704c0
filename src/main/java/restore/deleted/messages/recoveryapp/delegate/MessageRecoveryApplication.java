package restore.deleted.messages.recoveryapp.delegate;

import app.runtime.Intrinsics;

import app.di.Module;

import app.modules.AppModule;
import app.modules.ViewModelModule;

import android.app.Application;

import androidx.lifecycle.t0_2;

import app.dialog.AppLifecycleObserver;

import java.util.Locale;

import n9.LazyValue;

import o7.a_2;

import restore.deleted.messages.utils.UtilsKt;


import app.flow.callbacks.DispatchLambda2;

import ua.KoinAppBuilder;

import va.KoinContext;

import ib.PreferenceStore;

public final class MessageRecoveryApplication extends Application {
    public final Module lazyFirstService;
    public final Module lazySecondService;
    public final Module lazyThirdService;
    public final LazyValue koinHolder;
    public final AppLifecycleObserver lifecycleObserver;


    public MessageRecoveryApplication() {
        lifecycleObserver = new AppLifecycleObserver();
        koinHolder = new LazyValue(new DispatchLambda2(14, this));

        lazyFirstService = com.bumptech.glide.c_2.M(new AppModule(this, 0));
        lazySecondService = com.bumptech.glide.c_2.M(new AppModule(this, 2));
        lazyThirdService = com.bumptech.glide.c_2.M(ViewModelModule.INSTANCE);
    }

    @Override
    public void onCreate() {
        try {
            super.onCreate();
            t0_2.C.z.a(lifecycleObserver);

            KoinContext koinContext = KoinContext.INSTANCE;
            AppModule koinSetup = new AppModule(this, 1);
            // Check and set happen under the KoinContext lock, so two starts cannot both pass the
            // check. A second start throws.
            synchronized (koinContext) {
                KoinAppBuilder koinAppBuilder = new KoinAppBuilder();
                boolean alreadyStarted = KoinContext.koinApp != null;
                if (alreadyStarted) throw new a_2("A Koin Application has already been started", 2);
                // The app is published before the setup runs, so setup code already sees it as
                // started.
                KoinContext.koinApp = koinAppBuilder.koin;
                koinSetup.invoke(koinAppBuilder);
                koinAppBuilder.start();
            }

            // Until onboarding is marked done, the stored language code and name are overwritten
            // from the system locale on every launch.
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
            // Any throwable, checked ones included, is rethrown as-is without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at run time, so the original throwable propagates unchanged. The
        // method never returns normally.
        throw (T) thrown;
    }

}
