/*
 * Hides the soft keyboard when the search box's search action fires and reports that action as
 * handled. All other actions return false, so the default handling still runs.
 */
package actions;

import app.checks.NullChecks;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import app.binding.MainScreenBaseBinding;

import restore.deleted.messages.recoveryapp.ui.MainActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final InputMethodManager inputMethodManager;
    public final MainActivity activity; // Captured by the lambda

    // Constructor for lambda initialization
    public SearchEditorActionListener(InputMethodManager inputMethodManager, MainActivity activity) {
        this.inputMethodManager = inputMethodManager;
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        NullChecks.checkNotNullParameter("$imm", inputMethodManager);
        NullChecks.checkNotNullParameter("this$0", activity);

        // 3 is EditorInfo.IME_ACTION_SEARCH, the search key on the soft keyboard.
        if (actionId == 3) {
            MainScreenBaseBinding binding = activity.binding;
            if (binding != null) {
                // The window token of the search box identifies the window whose keyboard is
                // hidden.
                inputMethodManager.hideSoftInputFromWindow(binding.searchEditText.getWindowToken(), 0);
                return true;
            } else {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        // Returning false leaves other actions to the default handling.
        return false;
    }
}
