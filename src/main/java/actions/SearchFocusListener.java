/*
 * When the search box loses focus, clears its focus and hides the keyboard. Gaining focus only
 * logs.
 */
package actions;

import app.checks.NullChecks;

import android.util.Log;
import android.view.View;

import app.binding.MainScreenBaseBinding;

import restore.deleted.messages.recoveryapp.ui.MainActivity;
import restore.deleted.messages.utils.UtilsKt;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final int index;
    public final MainActivity activity;

    public SearchFocusListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Case 0 and the default run identical code, so the index does not change the behaviour.
        switch (index) {
            case 0: {
                NullChecks.checkNotNullParameter("this$0", activity);
                Log.e("serchTxt", "hasFocus " + hasFocus);
                if (!hasFocus) {
                    MainScreenBaseBinding binding = activity.binding;
                    if (binding != null) {
                        // Focus is cleared explicitly before the keyboard is hidden, which leaves
                        // the search box unfocused after the keyboard goes away.
                        binding.searchEditText.clearFocus();
                        UtilsKt.hideKeyboard(activity);
                    } else {
                        // A missing binding ends in the uninitialized-property exception, and
                        // throw null keeps the branch from continuing.
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
            default: {
                NullChecks.checkNotNullParameter("this$0", activity);
                Log.e("serchTxt", "hasFocus " + hasFocus);
                if (!hasFocus) {
                    MainScreenBaseBinding binding = activity.binding;
                    if (binding != null) {
                        binding.searchEditText.clearFocus();
                        UtilsKt.hideKeyboard(activity);
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            }
        }
    }
}
