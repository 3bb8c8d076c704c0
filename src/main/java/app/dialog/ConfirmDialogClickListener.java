package app.dialog;

import app.runtime.Intrinsics;

import android.util.Log;
import android.view.View;


import functions.ActionCallback;

/**
 * One listener serves both buttons of MainConfirmDeleteDialogFragment, with action as the switch.
 */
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
            // Action 0 calls onConfirm, if present, and then dismisses. The dismiss happens even
            // without a callback.
            case 0:
                Intrinsics.checkNotNullParameter("this$0", dialog);
                Log.e("restore", "initialise: onGotItClicked: this is mee00");
                ActionCallback onConfirm = dialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                dialog.dismissInternal(false, false);
                return;
            // Any other action dismisses without calling back.
            default:
                Intrinsics.checkNotNullParameter("this$0", dialog);
                dialog.dismissInternal(false, false);
                return;
        }
    }
}
