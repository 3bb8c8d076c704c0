/*
 * On each alarm broadcast, scans the running services for notificationObserverService. If a
 * matching class name is found, it schedules this receiver to fire again in five minutes and
 * returns. Otherwise it tries to start the service and sets no new alarm. The rescheduled
 * broadcast always uses request code 234324243 and the same action, so each call yields a matching
 * PendingIntent and AlarmManager replaces the earlier alarm rather than adding another.
 */
package restore.deleted.messages.recoveryapp.receiver

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import restore.deleted.messages.recoveryapp.notificationObserverService

class MyAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Check if the service is already running
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Only the class name is compared, so the first match anywhere in the returned list ends
        // the method early.
        for (service in activityManager.getRunningServices(Integer.MAX_VALUE)) {
            if (notificationObserverService::class.java.name == service.service.className) {
                // Service is already running, reset the alarm for the next restart
                val newIntent = Intent(context, MyAlarmReceiver::class.java)
                newIntent.action = "com.example.myapp.ALARM_TRIGGER_ACTION"
                val newPendingIntent: PendingIntent =
                    PendingIntent.getBroadcast( context,234324243, newIntent, PendingIntent.FLAG_MUTABLE)
                val newAlarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                // RTC_WAKEUP counts against wall-clock time and wakes the device when it fires.
                newAlarmManager.set(
                    AlarmManager.RTC_WAKEUP,
                    System.currentTimeMillis() + 5 * 60 * 1000,
                    newPendingIntent
                ) // 5 minutes in milliseconds
                return
            }
        }

        // If the service is not running, start it
        val serviceIntent = Intent(context, notificationObserverService::class.java)
        // Starting the service can throw, so any failure is only logged. This path sets no alarm,
        // so a failed start schedules no retry from here.
        kotlin.runCatching {
            // On API 26 and above the service is started as a foreground service with the
            // OBSERVER_TRIGGE/ action, which obliges it to call startForeground soon after. Older
            // versions start it plainly with no action.
            if(Build.VERSION.SDK_INT>=26) {
                val intent = Intent(context, notificationObserverService::class.java).apply {
                    action = "OBSERVER_TRIGGE/"
                }
                Log.e("notification2", "toggleRecording start 02: ")
                context.startForegroundService(intent)
            }else{
                context.startService(Intent(context, notificationObserverService::class.java))
            }

        }.onFailure {
            Log.d("this", "this${it}")
        }

    }
}
