/*
 * Runs the SDK-dependent source listing for a single observer's folder as a coroutine body. It is
 * launched by WhatsAppFileObserver when a file is moved into the watched folder.
 */
package app.media;

import android.os.Build;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;

import restore.deleted.messages.utils.UtilsKt;

public final class MovedFileCopier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WhatsAppFileObserver observer;
    public final MediaObserverManager manager;

    public MovedFileCopier(WhatsAppFileObserver whatsAppFileObserver, MediaObserverManager mediaObserverManager, Continuation continuation) {
        super(2, continuation);
        observer = whatsAppFileObserver;
        manager = mediaObserverManager;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MovedFileCopier copier = (MovedFileCopier) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend's return value is ignored here, and Unit is always returned.
        copier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new MovedFileCopier(observer, manager, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Uses the same SDK split as MediaScanner, with the observer's root path and directory
        // name. Below SDK 30 it prints the root path first.
        if (Build.VERSION.SDK_INT < 30) {
            String stringBuilder = "theRootedPathis: " + observer.rootPath;
            System.out.println(stringBuilder);
            UtilsKt.listRecentFiles(manager.context, observer.rootPath, observer.whatsappDirName);
        } else {
            UtilsKt.listRecentDocuments(manager.context, observer.rootPath, observer.whatsappDirName);
        }

        return Unit.INSTANCE;
    }
}
