package app.media.observer;

import android.os.FileObserver;
import android.util.Log;

import app.media.MediaObserverManager;

import k8.u1_2;

/**
 * A FileObserver that listens for filesystem events (CREATE, MODIFY, DELETE,
 * MOVED_TO, MOVED_FROM) on a given directory path and hands deletions and
 * moved-in files over to the manager.
 *
 * @param rootPath        Absolute path to the directory being watched
 * @param whatsappDirName Name of the watched folder
 */
public final class MediaFileObserver extends FileObserver {

    public final MediaObserverManager scope;
    public final String rootPath;
    public final String whatsappDirName;

    public MediaFileObserver(MediaObserverManager fileSource, String rootPath, String whatsappDirName) {
        // ALL_EVENTS delivers every event here for logging, but only DELETE and MOVED_TO lead to
        // any action.
        super(rootPath, FileObserver.ALL_EVENTS);
        this.scope           = fileSource;
        this.rootPath        = rootPath;
        this.whatsappDirName = whatsappDirName;
    }

    @Override
    public final void onEvent(int event, String filename) {
        // filename may be null and is never used. Actions act on the whole folder, not the single
        // file.
        Log.e("whatsAppObservers", "BaseFileObserver -> onEvent, " + event);

        // The whole event mask is compared, so an event that carries extra flag bits goes to
        // default.
        switch (event) {

            // ── Files created in the watched folder ──────────────────────
            case FileObserver.CREATE:
                Log.d("whatsAppObservers", "CREATE");
                break;

            // ── Files deleted from the watched folder ────────────────────
            case FileObserver.DELETE:
                Log.e("whatsAppObservers", "BaseFileObserver -> DELETE, " + whatsappDirName);
                try {
                    // Exceptions are caught so that a failure does not escape onEvent.
                    // FileObserver calls it on its own background thread.
                    scope.onFilesDeleted(rootPath, whatsappDirName);
                } catch (Exception e) {
                    System.out.println("exceptions: " + e);
                }
                break;

            // ── Files moved into watched folder ──────────────────────────
            case FileObserver.MOVED_TO:
                Log.e("BaseFileObserver", "MOVED_TO, " + whatsappDirName);
                try {
                    // Hands a new CopyFileCoroutine to u1_2.q with the manager's coroutineScope.
                    // Only exceptions thrown by this call itself are caught.
                    u1_2.q(scope.coroutineScope, null, 0, new CopyFileCoroutine(scope, this, null), 3);
                } catch (Exception e) {
                    System.out.println("exceptions: " + e);
                }
                break;

            // ── Files moved out of watched folder ────────────────────────
            case FileObserver.MOVED_FROM:
                Log.e("whatsAppObservers", "BaseFileObserver -> MOVED_FROM");
                break;

            // ── File content updated (only logged) ───────────────────────
            case FileObserver.MODIFY:
                Log.e("whatsAppObservers", "BaseFileObserver -> MODIFY");
                break;

            default:
                Log.e("whatsAppObservers", "BaseFileObserver -> else");
        }
    }
}
