/*
 * Shows the boarding layout through data binding, then hands this activity to
 * BoardingSetupCoroutine, which is started in a coroutine scope on the IO dispatcher.
 */
package restore.deleted.messages.recoveryapp.ui;

import checks.Checks;

import actions.BoardingSetupCoroutine;

import android.os.Bundle;

import app.ui.LocaleActivity;

import app.binding.BoardingIncludeBinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.Dispatchers;

import restore.deleted.messages.recoveryapp.R;

public final class BoardingActivity extends LocaleActivity {

    public final String termsUrl = "https://legal.example/2024/09/terms-conditions.html";

    public BoardingIncludeBinding binding;

    public static final int INITIAL_VALUE = 0;

    public BoardingActivity() {
        super(0);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewDataBinding contentBinding = DataBindingUtil.setContentView(this, R.layout.activity_boarding);
        Checks.checkNotNullExpressionValue("setContentView(...)", contentBinding);
        this.binding = (BoardingIncludeBinding) contentBinding;
        // The binding is assigned before the coroutine starts because the coroutine receives this
        // activity, and work on the IO dispatcher runs off the main thread.
        new BoardingSetupCoroutine(this).start(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()));
    }
}
