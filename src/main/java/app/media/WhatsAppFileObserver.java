/*
 * Watches one folder path and reacts to two kinds of file events. A delete triggers a rescan
 * through the manager's saveFolderMedia. A move into the folder launches a MovedFileCopier in the
 * manager's scope. Every other event is only logged.
 */
package app.media;

import app.runtime.Intrinsics;

import android.os.FileObserver;
import android.util.Log;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WhatsAppFileObserver extends FileObserver {
    public final MediaObserverManager manager;
    public final String rootPath;
    public final String whatsappDirName;

    public WhatsAppFileObserver(MediaObserverManager manager, String rootPath, String whatsappDirName) {
        // 4095 is FileObserver.ALL_EVENTS, so every event type reaches onEvent, although only five
        // values are told apart.
        super(rootPath, 4095);
        Intrinsics.checkNotNullParameter("rootPath", rootPath);
        Intrinsics.checkNotNullParameter("whatsappDirName", whatsappDirName);

        this.manager = manager;
        this.rootPath = rootPath;
        this.whatsappDirName = whatsappDirName;
    }


    @Override
    public final void onEvent(int event, String path) {
        String message;
        Log.e("whatsAppObservers01", "BaseFileObserver -> onEvent, " + event);

        // Events are compared by exact value: 2 MODIFY, 64 MOVED_FROM, 128 MOVED_TO, 256 CREATE,
        // 512 DELETE. Any other value, including a combination of these bits, only logs the else
        // message.
        if (event != 2) {
            if (event != 64) {
                MediaObserverManager manager = this.manager;
                String whatsappDirName = this.whatsappDirName;

                if (event != 128) {
                    if (event != 256) {
                        if (event != 512) {
                            message = "BaseFileObserver -> else";
                            Log.e("whatsAppObservers01", message);
                        } else {
                            message = "BaseFileObserver -> DELETE, " + whatsappDirName;
                            Log.e("whatsAppObservers01", message);
                            // Passes this observer's root and directory name on as MediaScanner's
                            // rootPath and folderName.
                            manager.saveFolderMedia(rootPath, whatsappDirName);
                        }
                    } else {
                        message = "CREATE";
                        Log.d("whatsAppObservers01", message);
                    }
                } else {
                    message = "MOVED_TO, " + whatsappDirName;
                    Log.e("whatsAppObservers01", message);
                    // Runs on the scope's IO dispatcher, not the serial scanDispatcher, so it may
                    // overlap a MediaScanner run.
                    BuildersKt.launch(manager.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MovedFileCopier(this, manager, null));
                }
            } else {
                message = "BaseFileObserver -> MOVED_FROM";
                Log.e("whatsAppObservers01", message);
            }
        } else {
            message = "BaseFileObserver -> MODIFY";
            Log.e("whatsAppObservers01", message);
        }

    }
}
