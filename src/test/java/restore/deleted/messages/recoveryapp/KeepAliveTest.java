/*
 * Tests for notificationObserverService and its keep-alive alarm. Starting the service must post
 * notification 101 on channel "my_service" and set an RTC_WAKEUP alarm about five minutes ahead
 * that targets MyAlarmReceiver. When the receiver fires, it starts the service if the service is
 * not listed as running. If the service is running, the receiver only sets the alarm again.
 * Robolectric shadows record started services, notifications and alarms so the tests can inspect
 * them.
 */
package restore.deleted.messages.recoveryapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import restore.deleted.messages.recoveryapp.receiver.MyAlarmReceiver;

/** The keep-alive service, its five-minute alarm and the boot start. */
@RunWith(RobolectricTestRunner.class)
public class KeepAliveTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AlarmManager alarms = app.getSystemService(AlarmManager.class);

    /**
     * create() followed by startCommand(0, 1) runs onStartCommand with flags 0 and start id 1. The
     * method then returns the alarm that is due next.
     */
    private ShadowAlarmManager.ScheduledAlarm startService() {
        Robolectric.buildService(notificationObserverService.class).create().startCommand(0, 1);
        return shadowOf(alarms).peekNextScheduledAlarm();
    }

    private void assertServiceStarted() {
        // getNextStartedService removes and returns the oldest recorded start, or null if there is
        // none.
        Intent started = shadowOf(app).getNextStartedService();
        assertNotNull("service not started", started);
        assertEquals(notificationObserverService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void startPostsNotification101AndSetsTheAlarmFiveMinutesAhead() {
        long before = System.currentTimeMillis();
        ShadowAlarmManager.ScheduledAlarm alarm = startService();

        NotificationManager notifications = app.getSystemService(NotificationManager.class);
        assertNotNull(shadowOf(notifications).getNotification(101));
        assertEquals("my_service", shadowOf(notifications).getNotification(101).getChannelId());
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        // 300,000 ms is five minutes. The 10 s window absorbs the time between reading before and
        // scheduling the alarm.
        long ahead = alarm.getTriggerAtMs() - before;
        assertTrue("alarm " + ahead + " ms ahead", ahead >= 300_000 && ahead < 310_000);
        // The alarm's PendingIntent must target MyAlarmReceiver by class name.
        assertEquals(MyAlarmReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void theAlarmStartsTheServiceWhenItIsNotRunning() {
        ShadowAlarmManager.ScheduledAlarm alarm = startService();
        // Firing sends the alarm's broadcast, and idling the main looper runs the receiver. No
        // running service is registered here, so the receiver is expected to start one.
        shadowOf(alarms).fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        assertServiceStarted();
    }

    @Test
    public void theAlarmOnlyReArmsWhileTheServiceRuns() {
        // This fake running-services list makes the receiver see the service as already running.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, notificationObserverService.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        long before = System.currentTimeMillis();

        // The receiver is called directly with an empty intent, so only its running check decides
        // what it does.
        new MyAlarmReceiver().onReceive(app, new Intent());

        // No start was recorded, yet a fresh alarm about five minutes ahead was.
        assertNull(shadowOf(app).getNextStartedService());
        long ahead = shadowOf(alarms).peekNextScheduledAlarm().getTriggerAtMs() - before;
        assertTrue("alarm " + ahead + " ms ahead", ahead >= 300_000 && ahead < 310_000);
    }

    @Test
    public void bootCompletedStartsTheService() {
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The boot broadcast is delivered only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertServiceStarted();
    }
}
