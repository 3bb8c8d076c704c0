/*
 * Dispatches clicks from DetailConfirmDeleteDialogFragment's buttons on action code. Code 0, the
 * right button, invokes onConfirm when it is non-null, then dismisses. Any other code, like 1 for
 * the left button, dismisses only.
 */
package app.dialog;

import runtime.Intrinsics;

import android.util.Log;
import android.view.View;


import kotlin.jvm.functions.Function0;

public final class DetailConfirmClickListener implements View.OnClickListener {
    public final int action;
    public final DetailConfirmDeleteDialogFragment dialog;

    public DetailConfirmClickListener(DetailConfirmDeleteDialogFragment dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        DetailConfirmDeleteDialogFragment dialog = this.dialog;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter("this$0", dialog);
                Log.e("restore", "initialise: onGotItClicked: this is mee00");
                // Fetched at click time, so a null value skips straight to dismissal.
                Function0 onConfirm = dialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                // Dismissing after the callback lets onConfirm run while the dialog is still up.
                dialog.dismiss();
                return;
            default:
                Intrinsics.checkNotNullParameter("this$0", dialog);
                dialog.dismiss();
                return;
        }
    }
}
