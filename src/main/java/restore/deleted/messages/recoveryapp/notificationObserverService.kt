/*
 * A started, unbound service that shows an ongoing low-importance foreground notification. Tapping
 * the notification opens `SplashActiviity` in a fresh task. Each start also sets a one-shot
 * wake-up alarm for `MyAlarmReceiver` five minutes later. The service starts itself again when its
 * task is removed.
 */
package restore.deleted.messages.recoveryapp

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import app.compat.SystemHelper
import restore.deleted.messages.recoveryapp.receiver.MyAlarmReceiver
import restore.deleted.messages.recoveryapp.ui.SplashActiviity

class notificationObserverService : Service() {

    val tag = "MyService"

    override fun onCreate() {
        super.onCreate()
        println("aximForegroundServices:: service stop is ready")
        println("NotificationServiceCheckDebugStatus :: onCreate: foreground service")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d(tag, "Service started")

        try {

            var notificationChannel: NotificationChannel? = null

            var channelId = ""

            // Notification channels exist only from Android O; on older versions the builder's
            // channel id is ignored by the platform.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                var name = "my_service"

                channelId = "my_service"

                // Low importance posts the notification without sound.
                val importance = NotificationManager.IMPORTANCE_LOW

                SystemHelper.noOp()
                notificationChannel = NotificationChannel(channelId, name, importance)
                SystemHelper.applyLightColor(notificationChannel)
                SystemHelper.disableLockscreenVisibility(notificationChannel)
                val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                notificationManager.createNotificationChannel(notificationChannel)
            }

            val intent1 =
                Intent(this, SplashActiviity::class.java)

            // The extra tells the splash screen that it was opened from this notification.
            intent1.putExtra("OpenFromBottomSheet", "OpenFromBottomSheet")

            // `CLEAR_TASK` with `NEW_TASK` drops any existing task of the app before the splash
            // screen starts.
            intent1.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

            val pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent1,
                PendingIntent.FLAG_MUTABLE
            )

            val notification: NotificationCompat.Builder =
                NotificationCompat.Builder(this, channelId)


            with(notification) {
                setOngoing(true)

                setSmallIcon(R.drawable.notification_icon)

                priority = NotificationCompat.PRIORITY_DEFAULT

                setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

                setContentText("Waiting for messages, ready to recover!")

                setCategory(NotificationCompat.CATEGORY_SERVICE)

                setContentIntent(pendingIntent)

                // `runCatching` logs a failed foreground start instead of letting it reach the
                // outer catch. From API 33 the start goes through `ForegroundNotifier`; older
                // versions use notification id 101.
                runCatching {
                    if (Build.VERSION.SDK_INT >= 33) {
                        // startForeground
                        ForegroundNotifier.showForeground(this@notificationObserverService, this.build())
                    } else {
                        startForeground(101, this.build())
                    }
                }.onFailure {
                    Log.d("NotificationSHow", "error showing::-->" + it)
                }

            }
        } catch (e: Throwable) {
            Log.d("NotificationSHow", "error showing::-->" + e)
        }


        val intent = Intent(this, MyAlarmReceiver::class.java)
        // The fixed request code and intent give the same PendingIntent on every start, so a new
        // alarm replaces the pending one instead of adding another.
        val pendingIntent = PendingIntent.getBroadcast(
            applicationContext,
            234324243,
            intent,
            PendingIntent.FLAG_MUTABLE
        )
        val alarmManager =
            getSystemService(ALARM_SERVICE) as AlarmManager
        // The index-set operator calls `AlarmManager.set`: 1000 × 60 × 5 = 300000 ms, so one
        // wall-clock alarm fires five minutes after each start and wakes the device.
        alarmManager[AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (1000 * 60 * 5).toLong()] =
            pendingIntent


        return START_NOT_STICKY // Return START_STICKY if the service should be restarted after killing by the system
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        // An explicit intent to this service in the app's own package restarts it after the user
        // swipes the task away.
        val restartService = Intent(applicationContext, notificationObserverService::class.java).also {
            it.setPackage(packageName)
        }
        startService(restartService)
        super.onTaskRemoved(rootIntent)
    }
}
