/*
 * Recovers media whose names have vanished from a source folder by copying the matching files from
 * the app's private folder of the same name. invokeSuspend lists the source folder with a helper
 * chosen by SDK level. It then takes every private file whose name the listing lacks, other than
 * three reserved names. Each such file that still exists triggers the manager's callback and is
 * copied into a DeletedData subfolder. invoke and create follow the same fresh-copy pattern as the
 * other coroutine bodies here.
 */
package app.media;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.media3.FileModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import restore.deleted.messages.utils.UtilsKt;

public final class MediaScanner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MediaObserverManager manager;
    public final String rootPath;
    public final String folderName;

    public MediaScanner(MediaObserverManager mediaObserverManager, String str, String str2, Continuation continuation) {
        super(2, continuation);
        this.manager = mediaObserverManager;
        this.rootPath = str;
        this.folderName = str2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaScanner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MediaScanner(this.manager, this.rootPath, this.folderName, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Iterable listRecentFiles;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Below SDK 30 the source is listed with listRecentFiles, otherwise with
        // listRecentDocuments. Only the FileModel names from either listing are used.
        if (Build.VERSION.SDK_INT < 30) {
            listRecentFiles = UtilsKt.listRecentFiles(this.manager.context, this.rootPath, this.folderName);
        } else {
            listRecentFiles = UtilsKt.listRecentDocuments(this.manager.context, this.rootPath, this.folderName);
        }
        File[] fileArr = new File(this.manager.context.getFilesDir(), this.folderName).listFiles();
        // With no private folder for this name there is nothing to compare, so the run ends
        // without calling the callback or copying anything.
        if (fileArr == null) {
            return Unit.INSTANCE;
        }
        // These names are never treated as recovered, even when they are absent from the source
        // listing.
        List excluded = CollectionsKt.listOf(new String[]{"Private", "Sent", ".nomedia"});
        ArrayList recentNames = new ArrayList<>();
        for (FileModel model : (Iterable<FileModel>) listRecentFiles) {
            recentNames.add(model.name);
        }
        // Matching is by name only, so a private file whose name still appears in the source
        // counts as present whatever its content. The set keeps each lookup in the loop below
        // constant-time.
        Set knownNames = CollectionsKt.toSet(recentNames);
        // Files in the private copy that are no longer in the source folder
        List<File> newMediaList = new ArrayList<>();
        // For example, private entries a.jpg, b.jpg and Sent against a source listing holding only
        // a.jpg leave newMediaList as [b.jpg].
        for (File file : fileArr) {
            if (!(knownNames.contains(file.getName()) || excluded.contains(file.getName()))) {
                newMediaList.add(file);
            }
        }
        Log.e("whatsAppObservers", "fetchAndSave: newMediaList: " + newMediaList + " | foldername: " + this.folderName);
        for (File file2 : newMediaList) {
            // Rechecked because a file may be gone since listFiles ran. The callback fires before
            // each copy, so two recovered files mean two calls.
            if (file2.exists()) {
                if (this.manager.callback != null) {
                    this.manager.callback.invoke(Boolean.TRUE);
                }
                // Destination is relative to DeletedData and keyed by folderName, keeping
                // recovered files from different folders apart.
                String str = "DeletedData/" + this.folderName;
                Context context = this.manager.context;
                UtilsKt.copyFileToFolder(context, file2, str);
            }
        }
        return Unit.INSTANCE;
    }
}
