/*
 * Runs the callback given at construction each time it receives an intent whose action is
 * "__ACTION_PERMISSION_GRANTED__".
 */
package restore.deleted.messages.recoveryapp.Service;

import s7.Intrinsics;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;


import app.flow.callbacks.DispatchLambda2;

import kotlin.jvm.functions.Function0;

public final class PermissionReceiver extends BroadcastReceiver {
    public final Function0 callback;

    public PermissionReceiver(DispatchLambda2 callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A null intent compares null against the action string, so it is ignored, as are all
        // other actions.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "__ACTION_PERMISSION_GRANTED__")) {
            callback.invoke();
        }
    }
}
