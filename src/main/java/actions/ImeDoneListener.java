/*
 * Handles editor actions from a text field: it returns true, marking the action as consumed, only
 * when the action id equals 3, and false for every other id.
 */
package actions;

import android.view.KeyEvent;
import android.widget.TextView;

import restore.deleted.messages.recoveryapp.ui.DetailMessageActivity;

public final class ImeDoneListener implements TextView.OnEditorActionListener {
    public ImeDoneListener() {
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean searchEnabled = DetailMessageActivity.searchEnabled;
        return i == 3;
    }
}
