/*
 * Receives activity results for permissionActivity, with the variant choosing which launcher the
 * instance serves. Variant 0 handles the folder picker result, variant 1 a Boolean permission
 * result, and the default the battery-optimisation settings result. Successful paths mark the
 * matching switch or card as allowed on the activity's binding and then move on through
 * openMainScreen, finish or a broadcast. Most failure paths leave the screen as it is.
 */
package actions;


import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.PrintStream;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.ui.permissionActivity;
import restore.deleted.messages.utils.UtilsKt;
import kotlin.text.StringsKt;

public final class PermissionResultCallback<O> implements ActivityResultCallback<O> {
    public final int variant;
    public final permissionActivity activity;

    public PermissionResultCallback(permissionActivity permissionactivity, int variant) {
        this.variant = variant;
        this.activity = permissionactivity;
    }

    @Override
    public final void onActivityResult(O output) {
        int variant = this.variant;
        permissionActivity permissionactivity = this.activity;
        switch (variant) {
            case 0: {
                // Output is cast per variant, so an instance must be registered with a contract
                // that yields ActivityResult for variant 0 and the default, or Boolean for variant
                // 1, or the cast throws ClassCastException.
                ActivityResult activityResult = (ActivityResult) output;
                int unset = permissionActivity.UNSET;
                s7.i0_2.h("this$0", permissionactivity);
                s7.i0_2.h("result", activityResult);
                // A cancelled picker, or a result with no data, is ignored without feedback.
                if (activityResult.getResultCode() == Activity.RESULT_OK) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri buildTreeDocumentUri = DocumentsContract.buildTreeDocumentUri("com.android.externalstorage.documents", "primary:" + ("Android" + File.separator + "media"));
                        StringBuilder sb = new StringBuilder("results");
                        sb.append(intent.getData());
                        sb.append(" or uri ");
                        sb.append(buildTreeDocumentUri);
                        String message = sb.toString();
                        PrintStream printStream = System.out;
                        printStream.println((Object) message);
                        // Only the exact tree for primary:Android/media is accepted; picking any
                        // other folder, for example primary:Download, shows the invalid-permission
                        // toast and stores nothing.
                        if (s7.i0_2.b(intent.getData(), buildTreeDocumentUri)) {
                            if (intent.getData() != null) {
                                permissionactivity.getViewModel().saveTreeUri(permissionactivity, intent);
                            }
                            Uri data = intent.getData();
                            if (data != null) {
                                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION; persisting it keeps
                                // read access to the tree after the app restarts.
                                permissionactivity.getContentResolver().takePersistableUriPermission(data, 1);
                            }
                            // The storage switch turns to an allowed, greyed and disabled state,
                            // and the grant is recorded in preferences.
                            permissionactivity.getBinding().storageSwitch.setText(permissionactivity.getString(R.string.allowed));
                            permissionactivity.getBinding().storageSwitch.setTextColor(ContextCompat.getColor(permissionactivity, R.color.text_disable));
                            permissionactivity.getBinding().storageCard.setBackgroundTintList(ColorStateList.valueOf(permissionactivity.getResources().getColor(R.color.screen_bg)));
                            permissionactivity.getBinding().storageSwitch.setEnabled(false);
                            UtilsKt.createFileHelper(permissionactivity).setStoragePermissionGranted(true);
                            // Setup finishes only if notification access is also present; a finish
                            // flag equal to "finish" (the comparison is case-sensitive) just
                            // closes the activity, and anything else, including null, opens the
                            // main screen.
                            if (permissionactivity.hasNotificationAccess()) {
                                UtilsKt.createFileHelper(permissionactivity).setStoragePermissionGranted(true);
                                UtilsKt.createFileHelper(permissionactivity).finishSetup();
                                permissionactivity.prepareMain();
                                String finishAction = permissionactivity.getFinishFlag();
                                if (finishAction != null && StringsKt.equals(finishAction, "finish", false)) {
                                    printStream.println((Object) "the activity finish is not null, finish call");
                                    permissionactivity.finish();
                                } else {
                                    printStream.println((Object) "the activity finish is to go main activity");
                                    permissionactivity.openMainScreen();
                                }
                            }
                            // The granted broadcast goes out on every accepted tree, whether or
                            // not setup finished.
                            permissionactivity.sendBroadcast(new Intent("__ACTION_PERMISSION_GRANTED__"));
                            return;
                        }
                        Toast.makeText(permissionactivity, permissionactivity.getString(R.string.invalid_permission_one), 0).show();
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                Boolean granted = (Boolean) output;
                int unset = permissionActivity.UNSET;
                s7.i0_2.h("this$0", permissionactivity);
                s7.i0_2.f(granted);
                // When granted, the notification switch is disabled and the main screen opens;
                // when denied, it is enabled again so the user can retry, and the rationale check
                // only adds a log line.
                if (granted.booleanValue()) {
                    permissionactivity.getBinding().notiSwitch.setEnabled(false);
                    permissionactivity.openMainScreen();
                    return;
                }
                permissionactivity.getBinding().notiSwitch.setEnabled(true);
                if (ActivityCompat.shouldShowRequestPermissionRationale(permissionactivity, "android.permission.POST_NOTIFICATIONS")) {
                    Log.d("restore", "onCreate: Notification permission denied. You can allow it in settings.");
                    return;
                }
                return;
            }
            default: {
                ActivityResult batteryResult = (ActivityResult) output;
                int unset = permissionActivity.UNSET;
                s7.i0_2.h("this$0", permissionactivity);
                // With RESULT_OK the exemption is checked again and, if present, the prompt is
                // recorded as shown, the row is shown as allowed and the main screen opens.
                // Without OK but with the exemption in place the outcome is the same, apart from a
                // different tint.
                if (batteryResult.getResultCode() == Activity.RESULT_OK) {
                    if (permissionactivity.isBatteryIgnored()) {
                        permissionactivity.getViewModel().setPromptShown(true);
                        permissionactivity.getBinding().runInBgSwitch.setText(permissionactivity.getString(R.string.allowed));
                        permissionactivity.getBinding().runInBgSwitch.setTextColor(ContextCompat.getColor(permissionactivity, R.color.text_disable));
                        permissionactivity.getBinding().runInBgLayout.setBackgroundTintList(ColorStateList.valueOf(permissionactivity.getResources().getColor(R.color.screen_bg)));
                        permissionactivity.openMainScreen();
                        return;
                    }
                } else if (permissionactivity.isBatteryIgnored()) {
                    permissionactivity.getBinding().runInBgSwitch.setText(permissionactivity.getString(R.string.allowed));
                    permissionactivity.getBinding().runInBgLayout.setBackgroundTintList(ColorStateList.valueOf(permissionactivity.getResources().getColor(R.color.text_disable)));
                    permissionactivity.getViewModel().setPromptShown(true);
                    permissionactivity.openMainScreen();
                    return;
                }
                // Reached when the exemption is absent, whatever the result code was, so the
                // prompt is offered again later.
                permissionactivity.getViewModel().setPromptShown(false);
                return;
            }
        }
    }
}
