/*
 * Runs on a Timer's background thread and posts the real work to a Handler, so the posted runnable
 * runs on that handler's thread. Kind 0 posts to a NotificationPermissionDialog's handler, and any
 * other kind posts to a permissionActivity's handler.
 */
package app.permission;

import java.util.TimerTask;

import actions.PermissionRunnable;

import runnables.DelayedAction;

import restore.deleted.messages.recoveryapp.ui.permissionActivity;

public final class PostTask extends TimerTask {
    public static final int INITIAL_KIND = 0;
    public final int kind;
    public final Object target;

    public PostTask(int i, Object obj) {

        this.kind = i;
        this.target = obj;

    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {

        switch (this.kind) {
            case 0:
                NotificationPermissionDialog dialog = (NotificationPermissionDialog) this.target;
                dialog.handler.post(new DelayedAction(27, dialog));
                break;
            default:
                permissionActivity activity = (permissionActivity) this.target;
                activity.getHandler().post(new PermissionRunnable(activity, 1));
                break;
        }
    }
}
