package app.ui.controls;

import android.os.Handler;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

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
        mainThreadHandler.post(() -> {
            AttachedSurfaceControl rootSurfaceControl = surfaceView.getRootSurfaceControl();
            if (rootSurfaceControl == null) {
                return;
            }
            syncGroup = new SurfaceSyncGroup("exo-sync-b-334901521");
            syncGroup.add(rootSurfaceControl, () -> { });
            callback.run();
            rootSurfaceControl.applyTransactionOnDraw(new SurfaceControl.Transaction());
        });
    }
}
