/*
 * One Runnable type covers all the screen's posted jobs: the kind set at construction selects the
 * branch. Each branch reads the activity's adapter or binding when it runs, not when it is posted.
 * Marking rows read is handed to ReadStatusUpdater on the IO dispatcher, inside the activity's
 * lifecycle scope.
 */
package actions;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import restore.deleted.messages.recoveryapp.ui.DetailMessageActivity;

/**
 * Work the conversation screen posts for a little later. Kind 0 (after the list is shown) marks
 * the rows read, 1 and 2 (after search opens) show the keyboard, 3 scrolls to and highlights the
 * message of the opening notification, 4 (after a delete) leaves selection mode.
 */
public final class DetailDelayedTask implements Runnable {
    public final DetailMessageActivity activity;
    public final int kind;

    public DetailDelayedTask(DetailMessageActivity detailMessageActivity, int kind) {
        this.activity = detailMessageActivity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        DetailMessageActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReadStatusUpdater(activity, null));
                return;
            case 1:
            case 2:
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(activity.binding.searchEditText, InputMethodManager.SHOW_IMPLICIT);
                return;
            case 3:
                activity.getAdapter().scrollToPosition(activity.getNotificationIndex());
                return;
            // Catches kind 4 and any other kind not listed above.
            default:
                activity.getAdapter().clearSelection();
                return;
        }
    }
}
