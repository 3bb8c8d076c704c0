/*
 * Starts the notification observer service when a boot-completed broadcast arrives. On API 26 and
 * above it uses a foreground start, and below that a plain start. Any throwable from the start is
 * wrapped as a Kotlin Result failure and only logged, so a refused start never propagates out of
 * onReceive.
 */
package restore.deleted.messages.recoveryapp.receiver;

import checks.Checks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;



import restore.deleted.messages.recoveryapp.notificationObserverService;

import kotlin.Result;
import kotlin.ResultKt;

public final class BootCompleteReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // Restart the notification observer service once the device has booted.
        if (Checks.areEqual("android.intent.action.BOOT_COMPLETED", intent != null ? intent.getAction() : null) && context != null) {
            // Holds either the value returned by the start call or a Result.Failure, and the
            // instanceof check below tells the two apart.
            Object result;
            try {
                Intent serviceIntent = new Intent(context, (Class<?>) notificationObserverService.class);
                result = Build.VERSION.SDK_INT >= 26 ? context.startForegroundService(serviceIntent) : context.startService(serviceIntent);
            } catch (Throwable throwable) {
                result = ResultKt.createFailure(throwable);
            }
            Throwable failure = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
            if (failure != null) {
                Log.d("this", "this" + failure);
            }
        }
    }
}
