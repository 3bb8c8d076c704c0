package app.dialog;

import app.runtime.Intrinsics;

import android.util.Log;
import android.view.View;


import functions.ActionCallback;

/**
 * One listener serves both buttons of DetailConfirmDeleteDialogFragment; action chooses what
 * happens.
 */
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
            // Action 0 runs onConfirm, if set, before dismissing. A missing callback still closes
            // the dialog.
            case 0:
                Intrinsics.checkNotNullParameter("this$0", dialog);
                Log.e("restore", "initialise: onGotItClicked: this is mee00");
                ActionCallback onConfirm = dialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                dialog.dismissInternal(false, false);
                return;
            // Every other action just dismisses.
            default:
                Intrinsics.checkNotNullParameter("this$0", dialog);
                dialog.dismissInternal(false, false);
                return;
        }
    }
}
