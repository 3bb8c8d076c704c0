/*
 * A Runnable that, when run, starts StoragePermissionGuide as a new activity, using the given
 * activity as the context.
 */
package dispatch;

import android.app.Activity;
import android.content.Intent;

import restore.deleted.messages.recoveryapp.ui.StoragePermissionGuide;

/**
 * Runs shortly after a system permission screen opens. Kind 4: shows the guide for the media
 * folder picker over it.
 */
public final class PermissionCheckRunnable implements Runnable {
    public final Activity activity;
    public final int kind;

    public PermissionCheckRunnable(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, StoragePermissionGuide.class));
    }
}
