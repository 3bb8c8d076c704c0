package restore.deleted.messages.recoveryapp.ui;

import app.runtime.Intrinsics;

import actions.BoardingSetupCoroutine;

import android.os.Bundle;

import app.ui.LocaleActivity;

import app.binding.BoardingIncludeBinding;

import bindingsupport.BaseBinding;
import bindingsupport.BindingUtil;


import com.bumptech.glide.CoreFunctions;

import coroutines.CoroutineLauncher;

import dispatch.IoDispatcher;

import dispatchers.DispatcherHolder;

import restore.deleted.messages.recoveryapp.R;

import app.scheduler.DefaultSchedulerHolder;

/**
 * Onboarding screen. It inflates its layout, then hands the rest of setup to
 * BoardingSetupCoroutine.
 */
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
        BaseBinding contentBinding = BindingUtil.setContentView(this, R.layout.activity_boarding);
        Intrinsics.checkNotNullExpressionValue("setContentView(...)", contentBinding);
        // The cast assumes activity_boarding generates a BoardingIncludeBinding. A layout change
        // to another binding type fails here.
        this.binding = (BoardingIncludeBinding) contentBinding;
        DefaultSchedulerHolder scheduler = DispatcherHolder.scheduler;
        // Setup runs on the IO dispatcher, so any view work inside the coroutine must move back to
        // the main thread.
        CoroutineLauncher.launch(CoreFunctions.coroutineScope(IoDispatcher.dispatcher), null, 0, new BoardingSetupCoroutine(this, null), 3);
    }
}
