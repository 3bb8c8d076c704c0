package app.dialog;

import app.runtime.Intrinsics;

import android.util.Log;
import android.view.View;


import functions.ActionCallback;

/**
 * One listener class serves both buttons; action selects the behaviour.
 */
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
            // The confirm callback runs before the dismiss. A null callback still dismisses.
            case 0:
                Intrinsics.checkNotNullParameter("this$0", dialog);
                Log.e("restore", "initialise: onGotItClicked: this is mee00");
                ActionCallback onConfirm = dialog.onConfirm;
                if (onConfirm != null) {
                    onConfirm.invoke();
                }
                dialog.dismissInternal(false, false);
                return;
            // Any action other than 0 only dismisses.
            default:
                Intrinsics.checkNotNullParameter("this$0", dialog);
                dialog.dismissInternal(false, false);
                return;
        }
    }
}
