/*
 * Handles clicks on AppDeleteDialogFragment's buttons by action code. Code 0, the right button,
 * calls the dialog's onConfirm if present and then dismisses. Every other code, such as 1 for the
 * left button, just dismisses.
 */
package app.dialog;

import runtime.Intrinsics;

import android.util.Log;
import android.view.View;


import kotlin.jvm.functions.Function0;

public final class DeleteDialogClickListener implements View.OnClickListener {
    public final int action;
    public final AppDeleteDialogFragment dialog;

    public DeleteDialogClickListener(AppDeleteDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AppDeleteDialogFragment dialog = this.dialog;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", dialog);
                Log.e("restore", "initialise: onGotItClicked: this is mee00");
                // Looked up on each click; when it is null, as after a recreation, the click only
                // dismisses.
                Function0 onConfirm = dialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                // Runs after the callback, so onConfirm executes before the dialog closes.
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter("this$0", dialog);
                dialog.dismiss();
                return;
        }
    }
}
