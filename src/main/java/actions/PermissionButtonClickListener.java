/*
 * Click handler for permissionActivity, with one class covering five behaviours chosen by variant.
 * Variant 0 is the continue action: it opens MainActivity and clears the task only when the needed
 * access is present, otherwise it shows a toast naming what is missing. Variants 1 to 3 request
 * notification-listener access, the notification-posting dialog and storage access. The default
 * variant asks for background running by a route that depends on the device manufacturer.
 */
package actions;


import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import java.util.Timer;

import app.permission.AutoStartPermissionDialog;
import app.permission.NotificationPermissionDialog;
import app.permission.PostTask;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import dispatch.PermissionCheckRunnable;
import guides.SettingsGuide;
import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.Service.NotificationService;
import restore.deleted.messages.recoveryapp.permissions.PermissionIntroActivity;
import restore.deleted.messages.recoveryapp.ui.MainActivity;
import restore.deleted.messages.recoveryapp.ui.permissionActivity;
import restore.deleted.messages.utils.UtilsKt;

public final class PermissionButtonClickListener implements View.OnClickListener {
    public final int variant;
    public final permissionActivity activity;

    public PermissionButtonClickListener(permissionActivity permissionactivity, int variant) {
        this.variant = variant;
        this.activity = permissionactivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        permissionActivity permissionactivity = this.activity;
        switch (variant) {
            case 0: {
                int unset = permissionActivity.UNSET;
                s7.i0_2.h("this$0", permissionactivity);
                View storageCard = permissionactivity.getBinding().storageCard;
                s7.i0_2.g("storagePermissionCard", storageCard);
                Intent mainIntent;
                String string;
                // Visibility 0 is View.VISIBLE; while the storage card is shown, both storage and
                // notification access are needed, and when it is hidden notification access alone
                // is enough.
                if (storageCard.getVisibility() == 0) {
                    if (UtilsKt.createFileHelper(permissionactivity).hasStoragePermission() && permissionactivity.hasNotificationAccess()) {
                        mainIntent = new Intent(permissionactivity, MainActivity.class);
                        permissionactivity.startActivity(mainIntent);
                        permissionactivity.finishAffinity();
                        return;
                    }
                    // Toast choice: storage without notification access gives the notification
                    // message, notification access without storage gives the storage message, and
                    // neither gives the combined message.
                    if (UtilsKt.createFileHelper(permissionactivity).hasStoragePermission() && !permissionactivity.hasNotificationAccess()) {
                        string = permissionactivity.getString(R.string.notification_access_permission_required);
                    } else {
                        string = permissionactivity.getString(permissionactivity.hasNotificationAccess() && !UtilsKt.createFileHelper(permissionactivity).hasStoragePermission() ? R.string.storage_permission_required : R.string.please_provide_these_permissions);
                    }
                } else {
                    if (permissionactivity.hasNotificationAccess()) {
                        mainIntent = new Intent(permissionactivity, MainActivity.class);
                        permissionactivity.startActivity(mainIntent);
                        permissionactivity.finishAffinity();
                        return;
                    }
                    string = permissionactivity.getString(R.string.notification_access_permission_required);
                }
                Toast.makeText(permissionactivity, string, 0).show();
                return;
            }
            case 1: {
                int unset = permissionActivity.UNSET;
                s7.i0_2.h("this$0", permissionactivity);
                // Nothing to do once listener access is already granted.
                if (permissionactivity.hasNotificationAccess()) {
                    return;
                }
                try {
                    Intent intent;
                    // From API 29 the detail settings page for this app's NotificationService
                    // component is tried; if no activity resolves it, the general listener
                    // settings list is used, which is also the only choice on older versions.
                    if (Build.VERSION.SDK_INT >= 29) {
                        ComponentName componentName = new ComponentName(permissionactivity, (Class<?>) NotificationService.class);
                        Intent detailIntent = new Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS");
                        detailIntent.putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME", componentName.flattenToString());
                        if (detailIntent.resolveActivity(permissionactivity.getPackageManager()) == null) {
                            detailIntent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                        }
                        intent = detailIntent;
                    } else {
                        intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    }
                    permissionactivity.startActivity(intent);
                    // A Timer runs PostTask variant 1 every 100 ms, starting after 100 ms, while
                    // the user is in settings; it is handed to the activity through setTimer, and
                    // SettingsGuide is then shown over the settings screen.
                    Timer timer = new Timer();
                    timer.schedule(new PostTask(1, permissionactivity), 100L, 100L);
                    permissionactivity.setTimer(timer);
                    SettingsGuide.show(permissionactivity);
                    return;
                } catch (Exception e) {
                    Log.e("restore", "onCreate: The Path is not found.");
                    return;
                }
            }
            case 2: {
                int unset = permissionActivity.UNSET;
                s7.i0_2.h("this$0", permissionactivity);
                // Only API 33 and above, where posting notifications needs a runtime grant, get
                // the dialog, wired to PermissionViewUpdater variant 2; below that the click does
                // nothing.
                if (Build.VERSION.SDK_INT >= 33) {
                    new NotificationPermissionDialog(permissionactivity, new PermissionViewUpdater(permissionactivity, 2)).show(permissionactivity.getSupportFragmentManager(), "");
                    return;
                }
                return;
            }
            case 3: {
                int unset = permissionActivity.UNSET;
                s7.i0_2.h("this$0", permissionactivity);
                // Skips the request when storage access is already recorded.
                if (UtilsKt.createFileHelper(permissionactivity).hasStoragePermission()) {
                    return;
                }
                // Up to API 29 the legacy WRITE_EXTERNAL_STORAGE permission is requested at
                // runtime with request code 101, unless it is already granted.
                if (Build.VERSION.SDK_INT <= 29) {
                    if (ContextCompat.checkSelfPermission(permissionactivity, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_DENIED) {
                        ActivityCompat.requestPermissions(permissionactivity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 101);
                        return;
                    } else {
                        Log.e("axim", "checkPermission: Permission already granted");
                        return;
                    }
                }
                // On later versions the system folder picker opens at the primary volume's
                // Android/media folder; the chosen tree comes back through the activity's storage
                // launcher, and a PermissionCheckRunnable of variant 4 is posted 80 ms later.
                Uri buildDocumentUri = DocumentsContract.buildDocumentUri("com.android.externalstorage.documents", "primary:/Android/media");
                Intent treeIntent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                treeIntent.putExtra("android.provider.extra.INITIAL_URI", buildDocumentUri);
                permissionactivity.getStorageLauncher().launch(treeIntent);
                Log.e("axim", "startPermissionGuidActivity: yes in this activity");
                new Handler().postDelayed(new PermissionCheckRunnable(permissionactivity, 4), 80L);
                System.out.println((Object) "going for permission");
                return;
            }
            default: {
                int unset = permissionActivity.UNSET;
                s7.i0_2.h("this$0", permissionactivity);
                String manufacturer = permissionactivity.getManufacturer();
                // Seven listed manufacturer names take the battery-optimisation route, which does
                // nothing if the app is already exempt.
                if (s7.i0_2.b(manufacturer, "samsung") || s7.i0_2.b(manufacturer, "google") || s7.i0_2.b(manufacturer, "oneplus") || s7.i0_2.b(manufacturer, "huawei") || s7.i0_2.b(manufacturer, "lenovo") || s7.i0_2.b(manufacturer, "honor") || s7.i0_2.b(manufacturer, "realme")) {
                    System.out.println((Object) "in the level brands");
                    if (permissionactivity.isBatteryIgnored()) {
                        return;
                    }
                    try {
                        // The exemption request names this package through a package: URI; if
                        // launching throws, app settings are tried, and if that also throws, a
                        // settings-not-found toast is shown.
                        Intent batteryIntent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                        batteryIntent.setData(Uri.parse("package:" + permissionactivity.getPackageName()));
                        permissionactivity.getSettingsLauncher().launch(batteryIntent);
                        return;
                    } catch (Exception launchError) {
                        try {
                            UtilsKt.openAppSettings(permissionactivity);
                            return;
                        } catch (Exception settingsError) {
                            Toast.makeText(permissionactivity, permissionactivity.getString(R.string.settingNotFound), 0).show();
                            return;
                        }
                    }
                }
                // Any other manufacturer gets the auto-start dialog with PermissionViewUpdater
                // variant 1; the one separately named manufacturer instead opens
                // PermissionIntroActivity, but only while the view model says the prompt has not
                // been shown.
                if (!s7.i0_2.b(manufacturer, "oppo")) {
                    new AutoStartPermissionDialog(permissionactivity, new PermissionViewUpdater(permissionactivity, 1)).show(permissionactivity.getSupportFragmentManager(), "");
                } else if (!permissionactivity.getViewModel().isPromptShown()) {
                    Intent introIntent = new Intent(permissionactivity, PermissionIntroActivity.class);
                    introIntent.putExtra("Type", "protextapps");
                    introIntent.putExtra("manufacturer", manufacturer);
                    permissionactivity.startActivity(introIntent);
                }
                System.out.println((Object) "in the level  lower brands");
                return;
            }
        }
    }
}
