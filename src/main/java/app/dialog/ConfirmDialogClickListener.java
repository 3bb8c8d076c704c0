/*
 * Routes clicks from MainConfirmDeleteDialogFragment's buttons by action code. Code 0, set on the
 * right button, invokes the dialog's onConfirm when it is set and then dismisses. Any other code,
 * such as 1 on the left button, only dismisses.
 */
package app.dialog;

import runtime.Intrinsics;

import android.util.Log;
import android.view.View;


import kotlin.jvm.functions.Function0;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final int action;
    public final MainConfirmDeleteDialogFragment dialog;

    public ConfirmDialogClickListener(MainConfirmDeleteDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        MainConfirmDeleteDialogFragment dialog = this.dialog;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", dialog);
                Log.e("restore", "initialise: onGotItClicked: this is mee00");
                // Read at click time, so a null callback, as in a recreated dialog, goes straight
                // to dismiss.
                Function0 onConfirm = dialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                // Dismissal comes after the callback, so the callback runs while the dialog is
                // still showing.
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter("this$0", dialog);
                dialog.dismiss();
                return;
        }
    }
}
