/*
 * Starts permissionActivity under Robolectric with a chosen device maker. It checks which
 * permission cards show, which screen or dialog each button opens, how a picked storage folder is
 * judged and stored, and when the screen moves on to MainActivity. Granted state is arranged
 * before the screen is built: the notification-listener secure setting, the notification runtime
 * permission, the storage flag in PreferenceStore and the battery exemption in the shadow
 * PowerManager. The tests then read started intents from the shadow application and dialogs from
 * the screen's fragment manager.
 */
package restore.deleted.messages.recoveryapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.provider.DocumentsContract;
import android.provider.Settings;
import android.view.View;

import app.permission.AutoStartPermissionDialog;
import app.permission.NotificationPermissionDialog;
import prefs.PreferenceStore;
import permissions.PermissionCallback;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowToast;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.Service.NotificationService;
import restore.deleted.messages.recoveryapp.permissions.PermissionIntroActivity;
import restore.deleted.messages.utils.UtilsKt;

/** The permission screen, its buttons and when it lets the user on. */
@RunWith(RobolectricTestRunner.class)
public class PermissionScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Written by grantNotificationsAndStorage before the screen starts, and read back after a
     * picker result to see whether the screen recorded the storage grant.
     */
    private final PreferenceStore store = UtilsKt.createFileHelper(app);
    private ActivityController<permissionActivity> controller;

    @After
    public void tearDown() {
        if (controller != null) {
            // Called on the screen of every test that started one, after the test body has run.
            controller.get().stopPolling();
        }
    }

    private permissionActivity start(String maker) {
        // The maker is set before the activity is built; the last test shows the same grants lead
        // to a different outcome under a different maker.
        ShadowBuild.setManufacturer(maker);
        controller = Robolectric.buildActivity(permissionActivity.class,
                new Intent(app, permissionActivity.class).putExtra("whatsappExist", "wa")).setup();
        return controller.get();
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    private void grantNotificationsAndStorage() {
        // Listing NotificationService's flattened component in enabled_notification_listeners is
        // how Android records granted notification access.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationService.class).flattenToString());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        store.setStoragePermissionGranted(true);
    }

    @Test
    public void eachMissingPermissionIsShownAndItsButtonOpensItsScreen() {
        // Nothing is granted yet, so both the storage and notification cards are visible.
        permissionActivity screen = start("google");
        assertEquals(View.VISIBLE, screen.getBinding().storageCard.getVisibility());
        assertEquals(View.VISIBLE, screen.getBinding().notiCard.getVisibility());

        // The settings screen opens with the guide over it.
        screen.getBinding().notiAccessLayout.performClick();
        assertEquals(NotificationPermissionGuide.class.getName(), nextStarted().getComponent().getClassName());
        // One tap starts two activities, the guide screen and the notification-listener settings
        // action, taken here one after the other.
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", nextStarted().getAction());

        screen.getBinding().storageLayout.performClick();
        Intent picker = nextStarted();
        // Storage is requested through the document-tree picker with an initial location; its
        // guide follows only after a delay, so the looper is advanced 100 ms before looking for
        // it.
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        assertNotNull(picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(StoragePermissionGuide.class.getName(), nextStarted().getComponent().getClassName());

        screen.getBinding().runInBgLayout.performClick();
        Intent battery = nextStarted();
        // The battery button requests the battery-optimisation exemption for this package, named
        // as a package: URI.
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.getAction());
        assertEquals("package:" + app.getPackageName(), battery.getDataString());

        screen.getBinding().notiContainer.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The notification container opens a dialog fragment instead of an activity, which is
        // listed once the transaction runs on idle.
        assertTrue(screen.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof NotificationPermissionDialog));
    }

    @Test
    public void thePickedMediaFolderIsKeptForTheObservers() {
        permissionActivity screen = start("google");
        screen.getBinding().storageLayout.performClick();
        // Taken as a for-result start so receiveResult can deliver the picker's answer back to
        // this screen.
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;

        Uri other = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Download");
        // A tree other than Android/media is rejected with a toast, and the storage flag stays
        // false.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(other).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        assertEquals(app.getString(R.string.invalid_permission_one), ShadowToast.getTextOfLatestToast());
        assertFalse(store.isStoragePermissionGranted());

        Uri media = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:Android/media");
        screen.getBinding().storageLayout.performClick();
        picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        // Picking Android/media grants storage, stores the tree URI as text under permissionUri in
        // AppLockerPreferences and sends the permission-granted broadcast.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(media).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
        assertTrue(store.isStoragePermissionGranted());
        assertEquals(media.toString(), app.getSharedPreferences("AppLockerPreferences", Context.MODE_PRIVATE).getString("permissionUri", ""));
        assertTrue(shadowOf(app).getBroadcastIntents().stream().anyMatch(i -> "__ACTION_PERMISSION_GRANTED__".equals(i.getAction())));
    }

    @Test
    public void withEveryPermissionGrantedTheMainScreenOpens() {
        grantNotificationsAndStorage();
        // With the battery exemption in place as well, nothing is missing.
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);

        permissionActivity screen = start("google");

        // The main screen is started during setup, and this screen finishes itself.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void makersWithoutTheBatteryExemptionNeedTheirProtectedAppsAndAutostartSteps() {
        grantNotificationsAndStorage();
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        permissionActivity screen = start("xiaomi");
        // Under this maker the same grants are not enough, so nothing is started yet.
        assertNull(nextStarted());

        // The dialog offers the protected-apps screen first, then autostart.
        screen.getBinding().runInBgLayout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is shown through the fragment manager after idle, and the first fragment of
        // its type is taken.
        AutoStartPermissionDialog dialog = (AutoStartPermissionDialog) screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof AutoStartPermissionDialog).findFirst().get();
        dialog.binding.confirmButton.performClick();
        Intent intro = nextStarted();
        assertEquals(PermissionIntroActivity.class.getName(), intro.getComponent().getClassName());
        assertEquals("protextapps", intro.getStringExtra("Type"));
        // The step is marked done directly because the intro activity never runs here; the next
        // confirm then moves on to autostart.
        new PermissionCallback(app).markProtectedAppsDone();

        dialog.binding.confirmButton.performClick();
        assertEquals("autostart", nextStarted().getStringExtra("Type"));
        // Once the second step has been started, the switch reads allowed.
        assertEquals(app.getString(R.string.allowed), screen.getBinding().runInBgSwitch.getText().toString());
        new PermissionCallback(app).markAutoStartDone();

        // Pausing and resuming makes the screen check again; with both steps done it opens the
        // main screen.
        controller.pause().resume();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
