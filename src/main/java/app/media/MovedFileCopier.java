package app.media;

import android.os.Build;

import app.coroutines.SuspendState;
import app.coroutines.internal.SuspendLambdaBase;
import app.callbacks.Function2;
import app.dispatch.CoroutineScopeRef;
import app.model.UnitValue;
import coroutine.context.ContinuationRef;

import com.bumptech.glide.c_2;

import restore.deleted.messages.utils.UtilsKt;

/**
 * Coroutine body started on MOVED_TO. It relists the observed folder using the root path and
 * folder name held by the observer.
 */
public final class MovedFileCopier extends SuspendLambdaBase implements Function2 {
    public final WhatsAppFileObserver observer;
    public final MediaObserverManager manager;

    public MovedFileCopier(WhatsAppFileObserver whatsAppFileObserver, MediaObserverManager mediaObserverManager, ContinuationRef continuation) {
        super(2, continuation);
        observer = whatsAppFileObserver;
        manager = mediaObserverManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call creates a fresh copy with its own continuation. The caller always gets Unit,
        // whatever invokeSuspend returns.
        MovedFileCopier copier = (MovedFileCopier) create((CoroutineScopeRef) obj, (ContinuationRef) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        copier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef completion) {
        return new MovedFileCopier(observer, manager, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        c_2.l0(obj);
        // Below API 30 the folder is listed as plain files; from 30 on it goes through document
        // listing, the same split MediaScanner uses.
        if (Build.VERSION.SDK_INT < 30) {
            String stringBuilder = androidx.datastore.preferences.protobuf.i_2.m("theRootedPathis: ", observer.rootPath);
            System.out.println(stringBuilder);
            UtilsKt.listRecentFiles(manager.context, observer.rootPath, observer.whatsappDirName);
        } else {
            UtilsKt.listRecentDocuments(manager.context, observer.rootPath, observer.whatsappDirName);
        }

        return UnitValue.INSTANCE;
    }
}
