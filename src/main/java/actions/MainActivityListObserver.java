package actions;

import app.runtime.Intrinsics;

import androidx.lifecycle.l0_2;

import com.bumptech.glide.c_2;

import app.coroutines.CoroutineLauncher;
import app.coroutines.DispatcherHolder;

import java.util.List;

import restore.deleted.messages.recoveryapp.ui.MainActivity;

/**
 * On each new package list, launches GroupMessagesCoroutine for host and that list on
 * DispatcherHolder.dispatcher. The arguments 0 and 2 are passed as they stand.
 */
public final class MainActivityListObserver implements l0_2 {
    public final MainActivity context; // Captured by the lambda
    public final MainActivity host;   // Captured by the lambda

    // Constructor for lambda initialization
    public MainActivityListObserver(MainActivity context, MainActivity host) {
        this.context = context;
        this.host = host;
    }

    @Override
    public final void a(Object value) {
        // value must be a List. Any other type throws ClassCastException here.
        List list = (List) value;

        Intrinsics.checkNotNullParameter("$activity", context);
        Intrinsics.checkNotNullParameter("this$0", host);

        // Launch the grouping coroutine in the activity's scope on the dispatcher
        CoroutineLauncher.launch(c_2.B(context), DispatcherHolder.dispatcher, 0, new GroupMessagesCoroutine(host, list, null), 2);
    }
}
