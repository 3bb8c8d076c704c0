package app.compat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.StrictMode;

import androidx.annotation.NonNull;

import restore.deleted.messages.recoveryapp.Service.NotificationService;
import restore.deleted.messages.recoveryapp.Service.PermissionReceiver;
import restore.deleted.messages.recoveryapp.ui.SplashActiviity;

/**
 * Static wrappers around individual Android platform calls, with no shared state, so they can be
 * called in any order. One group builds notification channels and sets their lockscreen
 * visibility, description and light colour. The others set a configuration's colour mode, clip a
 * canvas, extend a StrictMode builder, register a receiver and start a foreground service.
 */
public abstract class SystemHelper {

    @NonNull
    public static NotificationChannel createDefaultChannel() {
        // IMPORTANCE_HIGH lets this channel's notifications make sound and appear as heads-up
        // alerts.
        return new NotificationChannel("ReviveChat_Channel", "Default Channel", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void disableLockscreenVisibility(@NonNull NotificationChannel channel) {
        // VISIBILITY_PRIVATE still shows the notification on a secure lockscreen but hides its
        // content.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
    }

    public static void setChannelDescription(@NonNull NotificationChannel channel) {
        channel.setDescription("Notification Channel Description");
    }

    @NonNull
    public static NotificationChannel createServiceChannel() {
        // With IMPORTANCE_NONE, notifications posted to this channel are not shown.
        return new NotificationChannel("my_service", "My Background Service", NotificationManager.IMPORTANCE_NONE);
    }

    public static void noOp() {
        // Intentionally empty.
    }

    public static void applyLightColor(@NonNull NotificationChannel channel) {
        channel.setLightColor(Color.BLUE);
    }

    public static void setColorMode(@NonNull Configuration config, int colorMode) {
        // The value replaces the whole colorMode field rather than being merged with its current
        // bits.
        config.colorMode = colorMode;
    }

    public static void clipOutBounds(@NonNull Canvas canvas, @NonNull RectF bounds) {
        // Subtracts bounds from the current clip, so later drawing inside that rectangle is
        // suppressed.
        canvas.clipOutRect(bounds);
    }

    public static void enableUnbufferedIoDetection(@NonNull StrictMode.ThreadPolicy.Builder builder) {
        builder.detectUnbufferedIo();
    }

    public static void registerPermissionReceiver(@NonNull NotificationService service, @NonNull PermissionReceiver receiver, @NonNull IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED keeps other apps from sending broadcasts to this receiver.
        service.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void startServiceForeground(@NonNull SplashActiviity activity, @NonNull Intent intent) {
        // The started service must call startForeground soon after starting, or the system stops
        // it with an error.
        activity.startForegroundService(intent);
    }
}
