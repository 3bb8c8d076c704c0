package actions;

import app.checks.NullChecks;

import androidx.lifecycle.Observer;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

import restore.deleted.messages.recoveryapp.ui.MainActivity;

/**
 * On each new package list, launches GroupMessagesCoroutine for host and that list on
 * the default dispatcher, in the activity's lifecycle scope.
 */
public final class MainActivityListObserver implements Observer {
    public final MainActivity context; // Captured by the lambda
    public final MainActivity host;   // Captured by the lambda

    // Constructor for lambda initialization
    public MainActivityListObserver(MainActivity context, MainActivity host) {
        this.context = context;
        this.host = host;
    }

    @Override
    public final void onChanged(Object value) {
        // value must be a List. Any other type throws ClassCastException here.
        List list = (List) value;

        NullChecks.checkNotNullParameter("$activity", context);
        NullChecks.checkNotNullParameter("this$0", host);

        // Launch the grouping coroutine in the activity's scope on the dispatcher
        // (the main one: each list is grouped and shown in the order the lists came, so an older
        // list can't overwrite the search items of a newer one).
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(context), Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, continuation) -> new GroupMessagesCoroutine(host, list).run(continuation));
    }
}
