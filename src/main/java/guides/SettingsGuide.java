/*
 * A stateless helper whose single method, show, starts NotificationPermissionGuide from the given
 * activity; that activity must be non-null.
 */
package guides;

import android.app.Activity;
import android.content.Intent;

import restore.deleted.messages.recoveryapp.ui.NotificationPermissionGuide;

/**
 * Shows the guide that tells the user where to switch the app on, over the notification-access
 * settings just opened.
 */
public final class SettingsGuide {
    /**
     * Private, so the class is only ever used through its static method.
     */
    private SettingsGuide() {
    }

    public static void show(Activity activity) {
        activity.startActivity(new Intent(activity, NotificationPermissionGuide.class));
    }
}
