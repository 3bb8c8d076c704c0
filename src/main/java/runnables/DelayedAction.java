/*
 * run acts on the dialog only when its binding is set and the listener is enabled; otherwise the
 * tick changes nothing.
 */
package runnables;

import java.util.Timer;

import app.permission.NotificationPermissionDialog;

/**
 * A poll tick posted to the main thread. Kind 27: while the notification dialog waits for listener
 * access, stops the polling once access is on and lets the dialog close if both grants hold.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        NotificationPermissionDialog dialog = (NotificationPermissionDialog) target;
        // Both must hold; with a null binding the listener check is skipped.
        if (dialog.binding != null && dialog.isNotificationListenerEnabled()) {
            Timer timer = dialog.timer;
            if (timer != null) {
                timer.cancel();
            }
            // Nulling the field after cancel means a tick already queued finds no timer and
            // cancels nothing twice.
            dialog.timer = null;
            // Called after the timer is stopped, so polling has ended whether or not the dialog
            // closes.
            dialog.dismissIfReady();
        }
    }
}
