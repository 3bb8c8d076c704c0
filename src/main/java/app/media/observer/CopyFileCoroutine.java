/*
 * Lists the watched folder's recent files when the observer reports a file moved in. j builds a
 * fresh instance through k, carrying the same manager and observer, and runs n on it with k_2.a. n
 * calls listRecentFiles below API 30 and listRecentDocuments from API 30 on. Each gets the
 * manager's context and the observer's rootPath and whatsappDirName.
 */
package app.media.observer;

import android.os.Build;

import app.media.MediaObserverManager;

import ja.z_2;

import n9.k_2;

import restore.deleted.messages.utils.UtilsKt;

import s9.i_2;

import z9.p_2;

public final class CopyFileCoroutine extends i_2 implements p_2 {
    public final MediaObserverManager $fileSource;
    public final MediaFileObserver observer;

    public CopyFileCoroutine(MediaObserverManager mediaObserverManager, MediaFileObserver mediaFileObserver, q9.e_2 completion) {
        super(2, completion);
        this.$fileSource = mediaObserverManager;
        this.observer = mediaFileObserver;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        // k copies both fields into a new instance, so each call of j runs n on a new object
        // rather than on this one.
        CopyFileCoroutine coroutine = (CopyFileCoroutine) k((z_2) scope, (q9.e_2) completion);
        k_2 unit = k_2.a;
        coroutine.n(unit);
        return unit;
    }

    @Override
    public final q9.e_2 k(Object value, q9.e_2 completion) {
        return new CopyFileCoroutine(this.$fileSource, this.observer, completion);
    }

    @Override
    public final Object n(Object result) {
        r9.a_2 suspended = r9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.l0(result);
        // The listing is not kept, and n returns k_2.a whichever branch runs.
        if (Build.VERSION.SDK_INT < 30) {
            UtilsKt.listRecentFiles(this.$fileSource.context, this.observer.rootPath, this.observer.whatsappDirName);
        } else {
            UtilsKt.listRecentDocuments(this.$fileSource.context, this.observer.rootPath, this.observer.whatsappDirName);
        }
        return k_2.a;
    }
}
