/*
 * Handles a tap that sends the user to a phone maker's settings screen so the app may keep running
 * in the background. Each listener is built with a maker name, a setting key and a mode, and on
 * click it picks a screen by maker and by whether the key is "protextapps". It opens that screen,
 * or the app's own settings page when launching fails, records the finished step on the
 * PermissionCallback, and in almost every branch closes the PermissionIntroActivity. Mode 0 and
 * every other mode run nearly the same routing, with the small differences noted below.
 */
package app.ui.listeners;

import runtime.RuntimeChecks;

import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import permissions.PermissionCallback;

import restore.deleted.messages.recoveryapp.permissions.PermissionIntroActivity;
import restore.deleted.messages.utils.UtilsKt;


import media.MediaService;

/**
 * All inputs are final fields, so one instance always routes the same way; a different maker or
 * setting needs a new listener.
 */
public final class AutoStartClickListener implements View.OnClickListener {
    public final PermissionIntroActivity activity;
    /**
     * Maker name matched with exact equals, so case matters: "Xiaomi" would not match "xiaomi" and
     * would take the generic path.
     */
    public final String manufacturer;
    /**
     * Selects between the two near-identical branches of onClick: 0 picks the first, any other
     * value the second.
     */
    public final int mode;
    /**
     * Receives markProtectedAppsDone or markAutoStartDone once a screen has been attempted,
     * recording which step the user went through.
     */
    public final PermissionCallback preferences;
    /**
     * Setting key; only the exact value "protextapps" selects the protected-apps screens, and any
     * other value means auto-start.
     */
    public final String setting;

    /**
     * Argument order differs from field order: maker first, setting second, then activity,
     * callback and mode.
     */
    public AutoStartClickListener(String str, String str2, PermissionIntroActivity permissionIntroActivity, PermissionCallback permissionCallback, int i) {
        this.mode = i;
        this.manufacturer = str;
        this.setting = str2;
        this.activity = permissionIntroActivity;
        this.preferences = permissionCallback;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        String str = this.setting;
        String str2 = this.manufacturer;
        PermissionCallback permissionCallback = this.preferences;
        PermissionIntroActivity permissionIntroActivity = this.activity;
        // Both cases end in return, so control never falls from mode 0 into the default branch.
        switch (i) {
            case 0:
                int i2 = PermissionIntroActivity.START_PAGE;
                RuntimeChecks.checkNotNullParameter("this$0", permissionIntroActivity);
                RuntimeChecks.checkNotNullParameter("$appLockerPreferences", permissionCallback);
                // A null maker skips the switch and lands in the generic path below, where no
                // maker-specific screen is tried.
                if (str2 != null) {
                    // Switching on hashCode narrows the candidates; each case value is the hash of
                    // the name that its equals check then confirms, and a hash match with a
                    // different string breaks out to the generic path.
                    switch (str2.hashCode()) {
                        case -759499589:
                            if (str2.equals("xiaomi")) {
                                // For protected apps, the power keeper's hidden-apps activity is
                                // targeted directly, with the app's package name and a fixed label
                                // as extras; if that activity is missing, the app settings page is
                                // shown instead.
                                if (RuntimeChecks.areEqual(str, "protextapps")) {
                                    try {
                                        Intent intent = new Intent();
                                        intent.setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
                                        intent.putExtra("package_name", permissionIntroActivity.getPackageName());
                                        intent.putExtra("package_label", "Recover Deleted Message");
                                        permissionIntroActivity.startActivity(intent);
                                    } catch (ActivityNotFoundException unused) {
                                        UtilsKt.openAppSettings(permissionIntroActivity);
                                    }
                                    // Marked done after either the direct screen or the fallback,
                                    // because only ActivityNotFoundException is caught and both of
                                    // those paths reach this line.
                                    permissionCallback.markProtectedAppsDone();
                                } else {
                                    try {
                                        // Auto-start is marked done only when
                                        // openAutoStartSettings returns normally; on any exception
                                        // the app settings page is shown and the step stays
                                        // unmarked.
                                        MediaService.openAutoStartSettings(permissionIntroActivity, str2);
                                        permissionCallback.markAutoStartDone();
                                    } catch (Exception unused2) {
                                        UtilsKt.openAppSettings(permissionIntroActivity);
                                    }
                                }
                                // Every xiaomi outcome finishes the activity and returns, so the
                                // generic path never runs for this maker.
                                permissionIntroActivity.finish();
                                return;
                            }
                            break;
                        case 3418016:
                            if (str2.equals("oppo")) {
                                // Oppo gets no direct screen: protected apps opens the app
                                // settings page and is marked done, while any other setting only
                                // finishes the activity.
                                if (RuntimeChecks.areEqual(str, "protextapps")) {
                                    UtilsKt.openAppSettings(permissionIntroActivity);
                                    permissionCallback.markProtectedAppsDone();
                                }
                                permissionIntroActivity.finish();
                                return;
                            }
                            break;
                        case 3620012:
                            if (str2.equals("vivo")) {
                                if (RuntimeChecks.areEqual(str, "protextapps")) {
                                    Log.e("axim", "onCreate: vivoPermission Issue::protacted true");
                                    // The vivo protected-apps step is marked before the launch is
                                    // tried, so it stays marked even if the power-saving screen
                                    // fails; the catch then marks it again and shows app settings.
                                    permissionCallback.markProtectedAppsDone();
                                    try {
                                        ComponentName componentName = new ComponentName("com.iqoo.powersaving", "com.iqoo.powersaving.PowerSavingManagerActivity");
                                        Intent intent2 = new Intent().setComponent(componentName);
                                        RuntimeChecks.checkNotNullExpressionValue("setComponent(...)", intent2);
                                        permissionIntroActivity.startActivity(intent2);
                                    } catch (Exception unused4) {
                                        permissionCallback.markProtectedAppsDone();
                                        UtilsKt.openAppSettings(permissionIntroActivity);
                                    }
                                } else {
                                    Log.e("axim", "onCreate: vivoPermission Issue::auto start true");
                                    // Auto-start is also marked before the attempt here, unlike
                                    // xiaomi and tecno, where a failed attempt leaves it unmarked.
                                    permissionCallback.markAutoStartDone();
                                    try {
                                        MediaService.openAutoStartSettings(permissionIntroActivity, str2);
                                    } catch (Exception unused5) {
                                        UtilsKt.openAppSettings(permissionIntroActivity);
                                    }
                                }
                                permissionIntroActivity.finish();
                                return;
                            }
                            break;
                        case 110235987:
                            if (str2.equals("tecno")) {
                                if (RuntimeChecks.areEqual(str, "protextapps")) {
                                    try {
                                        Intent intent3 = new Intent();
                                        // Tecno follows the xiaomi pattern, with the phone
                                        // master's power manager activity as the direct target and
                                        // the same package extras.
                                        intent3.setComponent(new ComponentName("com.transsion.phonemaster", "com.cyin.himgr.powermanager.views.activity.PowerManagerActivity"));
                                        intent3.putExtra("package_name", permissionIntroActivity.getPackageName());
                                        intent3.putExtra("package_label", "Recover Deleted Message");
                                        permissionIntroActivity.startActivity(intent3);
                                    } catch (ActivityNotFoundException unused6) {
                                        UtilsKt.openAppSettings(permissionIntroActivity);
                                    }
                                    permissionCallback.markProtectedAppsDone();
                                } else {
                                    try {
                                        MediaService.openAutoStartSettings(permissionIntroActivity, str2);
                                        permissionCallback.markAutoStartDone();
                                    } catch (Exception unused7) {
                                        UtilsKt.openAppSettings(permissionIntroActivity);
                                    }
                                }
                                permissionIntroActivity.finish();
                                return;
                            }
                            break;
                    }
                }
                // Any other manufacturer, or none
                if (!RuntimeChecks.areEqual(str, "protextapps")) {
                    try {
                        // With a null maker nothing is opened, yet auto-start is still marked done
                        // because no exception is thrown.
                        if (str2 != null) {
                            MediaService.openAutoStartSettings(permissionIntroActivity, str2);
                        }
                        permissionCallback.markAutoStartDone();
                    } catch (Exception unused8) {
                        UtilsKt.openAppSettings(permissionIntroActivity);
                    }
                } else {
                    // No maker-specific screen exists here for protected apps, so the app settings
                    // page is shown and the step is marked.
                    UtilsKt.openAppSettings(permissionIntroActivity);
                    permissionCallback.markProtectedAppsDone();
                }
                // Finishing here covers every generic outcome, the exception fallback included.
                permissionIntroActivity.finish();
                return;
            // Same routing as mode 0 except for two points: vivo auto-start marks done again in
            // its catch, and tecno neither handles non-protected settings nor finishes the
            // activity.
            default:
                int i3 = PermissionIntroActivity.START_PAGE;
                RuntimeChecks.checkNotNullParameter("this$0", permissionIntroActivity);
                RuntimeChecks.checkNotNullParameter("$appLockerPreferences", permissionCallback);
                if (str2 != null) {
                    switch (str2.hashCode()) {
                        case -759499589:
                            if (str2.equals("xiaomi")) {
                                if (RuntimeChecks.areEqual(str, "protextapps")) {
                                    try {
                                        Intent intent4 = new Intent();
                                        intent4.setComponent(new ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
                                        intent4.putExtra("package_name", permissionIntroActivity.getPackageName());
                                        intent4.putExtra("package_label", "Recover Deleted Message");
                                        permissionIntroActivity.startActivity(intent4);
                                    } catch (ActivityNotFoundException unused9) {
                                        UtilsKt.openAppSettings(permissionIntroActivity);
                                    }
                                    permissionCallback.markProtectedAppsDone();
                                } else {
                                    try {
                                        MediaService.openAutoStartSettings(permissionIntroActivity, str2);
                                        permissionCallback.markAutoStartDone();
                                    } catch (Exception unused10) {
                                        UtilsKt.openAppSettings(permissionIntroActivity);
                                    }
                                }
                                permissionIntroActivity.finish();
                                return;
                            }
                            break;
                        case 3418016:
                            if (str2.equals("oppo")) {
                                if (RuntimeChecks.areEqual(str, "protextapps")) {
                                    UtilsKt.openAppSettings(permissionIntroActivity);
                                    permissionCallback.markProtectedAppsDone();
                                }
                                permissionIntroActivity.finish();
                                return;
                            }
                            break;
                        case 3620012:
                            if (str2.equals("vivo")) {
                                if (RuntimeChecks.areEqual(str, "protextapps")) {
                                    // Marked before the launch attempt, as in mode 0, so a failed
                                    // vivo screen still leaves the step recorded.
                                    permissionCallback.markProtectedAppsDone();
                                    Log.e("axim", "onCreate: vivoPermission Issue::protacted true");
                                    try {
                                        ComponentName componentName2 = new ComponentName("com.iqoo.powersaving", "com.iqoo.powersaving.PowerSavingManagerActivity");
                                        Intent intent5 = new Intent().setComponent(componentName2);
                                        RuntimeChecks.checkNotNullExpressionValue("setComponent(...)", intent5);
                                        permissionIntroActivity.startActivity(intent5);
                                    } catch (Exception unused12) {
                                        permissionCallback.markProtectedAppsDone();
                                        UtilsKt.openAppSettings(permissionIntroActivity);
                                    }
                                } else {
                                    Log.e("axim", "onCreate: vivoPermission Issue::autostart true");
                                    permissionCallback.markAutoStartDone();
                                    try {
                                        MediaService.openAutoStartSettings(permissionIntroActivity, str2);
                                    } catch (Exception unused13) {
                                        // Marks auto-start a second time when the launch throws;
                                        // it was already marked just above.
                                        permissionCallback.markAutoStartDone();
                                        UtilsKt.openAppSettings(permissionIntroActivity);
                                    }
                                }
                                permissionIntroActivity.finish();
                                return;
                            }
                            break;
                        case 110235987:
                            if (str2.equals("tecno")) {
                                // Only protected apps is handled for tecno in this mode; any other
                                // setting falls through to the return with no action.
                                if (RuntimeChecks.areEqual(str, "protextapps")) {
                                    try {
                                        Intent intent6 = new Intent();
                                        intent6.setComponent(new ComponentName("com.transsion.phonemaster", "com.cyin.himgr.powermanager.views.activity.PowerManagerActivity"));
                                        intent6.putExtra("package_name", permissionIntroActivity.getPackageName());
                                        intent6.putExtra("package_label", "Recover Deleted Message");
                                        permissionIntroActivity.startActivity(intent6);
                                    } catch (ActivityNotFoundException unused14) {
                                        UtilsKt.openAppSettings(permissionIntroActivity);
                                    }
                                    permissionCallback.markProtectedAppsDone();
                                }
                                // Returns without calling finish, so the intro activity stays open
                                // after a tecno tap in this mode, unlike every other branch.
                                return;
                            }
                            break;
                    }
                }
                // Any other manufacturer, or none
                if (!RuntimeChecks.areEqual(str, "protextapps")) {
                    Log.d("LifeCycleeeee", "--->autostart");
                    try {
                        if (str2 != null) {
                            MediaService.openAutoStartSettings(permissionIntroActivity, str2);
                        }
                        permissionCallback.markAutoStartDone();
                    } catch (Exception unused15) {
                        UtilsKt.openAppSettings(permissionIntroActivity);
                    }
                } else {
                    Log.d("LifeCycleeeee", "--->protextapps");
                    UtilsKt.openAppSettings(permissionIntroActivity);
                    permissionCallback.markProtectedAppsDone();
                }
                // Closes the activity after either generic outcome, matching the mode 0 generic
                // path.
                permissionIntroActivity.finish();
                return;
        }
    }
}
