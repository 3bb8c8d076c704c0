/*
 * Finds files in the app's private copy of a watched folder that no longer appear in the folder's
 * current listing, and copies each into DeletedData. n lists the watched folder, using
 * listRecentFiles below API 30 and listRecentDocuments from 30 on, then reads filesDir/dirName. It
 * removes the current names and a short ignore list, and for each remaining file that still exists
 * it notifies the manager's callback and copies the file. j runs n on a fresh instance built by k
 * from the same manager, rootPath and dirName.
 */
package app.media.observer;

import android.os.Build;
import android.util.Log;

import app.media.MediaObserverManager;

import app.media3.FileModel;

import ja.z_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import n9.k_2;

import restore.deleted.messages.utils.UtilsKt;

import s9.i_2;

import z9.l_2;
import z9.p_2;

public final class MediaScanCoroutine extends i_2 implements p_2 {
    public final MediaObserverManager manager;
    public final String rootPath;
    public final String dirName;

    public MediaScanCoroutine(MediaObserverManager manager, String rootPath, String dirName, q9.e_2 completion) {
        super(2, completion);
        this.manager = manager;
        this.rootPath = rootPath;
        this.dirName = dirName;
    }

    @Override
    public final Object j(Object scope, Object completion) {
        return ((MediaScanCoroutine) k((z_2) scope, (q9.e_2) completion)).n(k_2.a);
    }

    @Override
    public final q9.e_2 k(Object value, q9.e_2 completion) {
        return new MediaScanCoroutine(this.manager, this.rootPath, this.dirName, completion);
    }

    // Copies files that are saved locally but no longer present in the watched folder.
    @Override
    public final Object n(Object result) {
        r9.a_2 suspended = r9.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.l0(result);
        MediaObserverManager mediaObserverManager = this.manager;
        Iterable iterable;
        if (Build.VERSION.SDK_INT < 30) {
            iterable = UtilsKt.listRecentFiles(mediaObserverManager.context, this.rootPath, this.dirName);
        } else {
            iterable = UtilsKt.listRecentDocuments(mediaObserverManager.context, this.rootPath, this.dirName);
        }
        File[] arrFiles = new File(mediaObserverManager.context.getFilesDir(), this.dirName).listFiles();
        k_2 unit = k_2.a;
        // With no local copy folder (listFiles gives null) there is nothing to compare, so the
        // scan stops before any callback or copy.
        if (arrFiles == null) {
            return unit;
        }
        List ignoredNames = com.bumptech.glide.c_2.K(new String[]{"Private", "Sent", ".nomedia"});
        ArrayList arrayList = new ArrayList<>(o9.j_2.q0(iterable));
        for (FileModel fileModel : (Iterable<FileModel>) iterable) {
            arrayList.add(fileModel.name);
        }
        Set currentNames = o9.m_2.P0(arrayList);
        ArrayList arrayList2 = new ArrayList<>();
        for (File file : arrFiles) {
            // Example: the local folder holds a.jpg, b.jpg and Sent, and the listing has only
            // a.jpg. b.jpg is kept, a.jpg is still present, and Sent is on the ignore list.
            if (!currentNames.contains(file.getName()) && !ignoredNames.contains(file.getName())) {
                arrayList2.add(file);
            }
        }
        for (File file : (ArrayList<File>) arrayList2) {
            if (file.exists()) {
                Log.e("whatsAppObservers", "fetchAndSave: newMediaList: " + file.getName());
                l_2 callback = mediaObserverManager.callback;
                // The callback is optional and fires with TRUE once per copied file, before that
                // file's copy.
                if (callback != null) {
                    callback.c(Boolean.TRUE);
                }
                String targetPath = "DeletedData/" + this.dirName;
                UtilsKt.copyFileTo(mediaObserverManager.context, file, targetPath);
            }
        }
        return unit;
    }
}
