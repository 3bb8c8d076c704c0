package app.ui.controls;

import android.os.Handler;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import tasks.CompositeRunnable;

/**
 * Holds a pending surface sync group and marks it ready once.
 */
public final class SurfaceSyncHelper {

    public SurfaceSyncGroup syncGroup;

    /** Marks the pending sync group ready and clears it. */
    public void markReady() {
        // Clearing the field makes repeated calls no-ops, so each group is marked ready at most
        // once.
        if (syncGroup != null) {
            syncGroup.markSyncReady();
            syncGroup = null;
        }
    }

    /**
     * Posts the sync work for the given surface view and callback to the handler.
     */
    public void runWhenSynced(Handler mainThreadHandler, SurfaceView surfaceView, Runnable callback) {
        // The work runs later on the handler's thread, not inside this call. 13 selects the
        // CompositeRunnable variant.
        mainThreadHandler.post(new CompositeRunnable(this, surfaceView, callback, 13));
    }
}
