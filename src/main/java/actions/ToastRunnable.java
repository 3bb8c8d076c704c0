package actions;

import app.checks.NullChecks;

import android.widget.Toast;

import app.home.MediaFragment;

import restore.deleted.messages.recoveryapp.ui.MediaPickerPreviewActivity;

/**
 * kind decides how target is cast. 0 expects a MediaPickerPreviewActivity and any other value a
 * MediaFragment. A target of the other type throws ClassCastException in run.
 */
public final class ToastRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String message;

    public ToastRunnable(int kind, Object target, String message) {
        this.kind = kind;
        this.target = target;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                MediaPickerPreviewActivity activity = (MediaPickerPreviewActivity) target;

                // Ensure activity reference isn't null
                NullChecks.checkNotNullParameter("this$0", activity);

                // Ensure message is not null
                NullChecks.checkNotNullParameter("$message", message);

                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
                return;
            }
            default: {
                MediaFragment fragment = (MediaFragment) target;

                // Make sure the fragment reference is not null
                NullChecks.checkNotNullParameter("this$0", fragment);

                // Ensure message is not null
                NullChecks.checkNotNullParameter("$message", message);

                // The fragment's context is read when the runnable runs. It is null if the
                // fragment has been detached by then, and no toast is shown.
                if (fragment.getContext() != null) {
                    Toast.makeText(fragment.getContext(), message, Toast.LENGTH_SHORT).show();
                }
                return;
            }
        }
    }
}
