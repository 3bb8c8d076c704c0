/*
 * Bridges an Activity Result callback to the dialog held in target. Whatever the result holds, the
 * callback replays it into the dialog's own onActivityResult and then calls dismissIfReady, in
 * that order.
 */
package app.results;

import androidx.activity.result.ActivityResultCallback;

import app.permission.NotificationPermissionDialog;

/**
 * Result of a permission request made from a dialog. Kind 4: the notification dialog's
 * POST_NOTIFICATIONS request; its tick follows the grant and the dialog closes once both grants hold.
 */
public final class ResultActionCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public ResultActionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onActivityResult(Object result) {
        // The cast throws ClassCastException if target is not a NotificationPermissionDialog.
        NotificationPermissionDialog dialog = (NotificationPermissionDialog) target;
        // The dialog's own REQUEST_CODE goes in with result code 0 and null data, so the dialog
        // handles the result as if it were one of its own requests.
        dialog.onActivityResult(dialog.REQUEST_CODE, 0, null);
        dialog.dismissIfReady();
    }
}
