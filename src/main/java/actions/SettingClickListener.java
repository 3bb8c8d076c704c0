/*
 * Routes each settings-screen tap to one action, picked by the action index given at construction.
 * The actions cover toggling the extra-permission switch, going back, notification settings, FAQ,
 * rating and feedback dialogs, the privacy policy link, sharing, a battery or autostart flow
 * chosen by manufacturer, the language picker and two permission dialogs. Every branch acts
 * through the SettingActivity held in activity.
 */
package actions;

import s7.i0_2;

import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import app.binding.SettingsBaseBinding;

import app.feedback.FeedbackBottomSheet;

import app.permission.ExtraPermissionDialog;
import app.permission.PermissionGuideDialog;

import app.rating.RateUsDialog;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.permissions.PermissionIntroActivity;
import restore.deleted.messages.recoveryapp.settingstartChooseLanguage;
import restore.deleted.messages.recoveryapp.ui.FAQActivity;
import restore.deleted.messages.recoveryapp.ui.SettingActivity;
import restore.deleted.messages.utils.UtilsKt;


public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingActivity activity;

    public SettingClickListener(final SettingActivity settingActivity, final int action) {
        this.action = action;
        this.activity = settingActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // The default label is written first, but Java matches labels by value, so it only
            // catches action values outside 0 to 10. It sets the switch to the opposite of its
            // current state.
            default:
                final int zero = SettingActivity.ZERO;
                i0_2.h("this$0", this.activity);
                final SettingsBaseBinding binding = this.activity.getBinding();
                final boolean checked = !this.activity.getBinding().extraPermissionSwitch.isChecked();
                binding.extraPermissionSwitch.setChecked(checked);
                break;
            case 0:
                final int zero2 = SettingActivity.ZERO;
                i0_2.h("this$0", this.activity);
                // Back goes through onBackPressed, so whatever the activity does on back also
                // applies to this button.
                this.activity.onBackPressed();
                break;
            case 1:
                final int zero3 = SettingActivity.ZERO;
                i0_2.h("this$0", this.activity);
                String message;
                // The message is chosen from the switch state read before openNotificationSettings
                // runs, so it reflects the state at the tap, not any change made later in the
                // settings screen.
                if (!this.activity.getBinding().extraPermissionSwitch.isChecked()) {
                    message = "this is check: check";
                } else {
                    message = "this is check: uncheck";
                }
                System.out.println(message);
                this.activity.openNotificationSettings();
                break;
            case 2:
                final int zero4 = SettingActivity.ZERO;
                i0_2.h("this$0", this.activity);
                this.activity.startActivity(new Intent(this.activity, FAQActivity.class));
                break;
            case 3:
                final int zero5 = SettingActivity.ZERO;
                i0_2.h("this$0", this.activity);
                Log.e("restore", "showRatingDialog: is click00");
                Log.e("restore", "showRatingDialog: is click");
                final RateUsDialog dialog = new RateUsDialog();
                dialog.activity = this.activity;
                dialog.starRect = new Rect();
                dialog.location = new int[2];
                // The dialog gets the activity and fresh rect and location buffers before show is
                // called; location holds two ints.
                dialog.show(this.activity.getSupportFragmentManager(), "");
                // The rate-us banner is hidden right after the dialog is shown, whatever the user
                // then does in the dialog.
                final View mainRateUsLayout = this.activity.getBinding().mainRateUsLayout;
                i0_2.g("mainRateUsLayout", mainRateUsLayout);
                mainRateUsLayout.setVisibility(8);
                break;
            case 4:
                final int zero6 = SettingActivity.ZERO;
                i0_2.h("this$0", this.activity);
                final FeedbackBottomSheet feedbackBottomSheet = new FeedbackBottomSheet();
                // The tag is read from the new fragment before it is shown and passed as the show
                // tag.
                feedbackBottomSheet.show(this.activity.getSupportFragmentManager(), feedbackBottomSheet.getTag());
                break;
            case 5:
                final int zero7 = SettingActivity.ZERO;
                i0_2.h("this$0", this.activity);
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(this.activity.privacyPolicyUrl));
                // resolveActivity returns null when no installed app can open the link; the tap
                // then does nothing, instead of letting startActivity throw
                // ActivityNotFoundException.
                if (intent.resolveActivity(this.activity.getPackageManager()) != null) {
                    this.activity.startActivity(intent);
                    break;
                }
                break;
            case 6:
                final int zero8 = SettingActivity.ZERO;
                i0_2.h("this$0", this.activity);
                final String packageName = this.activity.getPackageName();
                i0_2.g("getString(...)", this.activity.getString(this.activity.getApplicationInfo().labelRes));
                final Intent intent2 = new Intent("android.intent.action.SEND");
                intent2.setType("text/plain");
                intent2.putExtra("android.intent.extra.SUBJECT", "Check out this app!");
                intent2.putExtra("android.intent.extra.TEXT", this.activity.getString(R.string.sharee_text) + "\n https://play.google.com/store/apps/details?id=" + packageName);
                // Any exception from starting the chooser is swallowed, so a failed share leaves
                // the screen as it was and shows no message.
                try {
                    this.activity.startActivity(Intent.createChooser(intent2, "Share via"));
                } catch (Exception ex) {
                }
                break;
            case 7:
                final int zero9 = SettingActivity.ZERO;
                i0_2.h("this$0", this.activity);
                System.out.println("check button is enabled0");
                System.out.println("check button is enabled");
                final String manufacturer = this.activity.manufacturer;
                // If the i0_2.b test is false for all seven names listed here, the branch below
                // handles one further name and then every other manufacturer. Otherwise the
                // battery-optimization path in the else block runs.
                if (!i0_2.b(manufacturer, "samsung") && !i0_2.b(manufacturer, "google") && !i0_2.b(manufacturer, "oneplus") && !i0_2.b(manufacturer, "huawei") && !i0_2.b(manufacturer, "lenovo") && !i0_2.b(manufacturer, "honor") && !i0_2.b(manufacturer, "realme")) {
                    // For this one name, a true isAutoStartAvailable ends the tap with nothing
                    // opened, and only a false result opens PermissionIntroActivity with Type
                    // protextapps. Any other unlisted manufacturer gets Type autostart when
                    // isAutoStartAvailable is true and protextapps when it is false.
                    if (i0_2.b(manufacturer, "oppo")) {
                        if (this.activity.getPermissionHelper().isAutoStartAvailable()) {
                            return;
                        }
                        final Intent intent3 = new Intent(this.activity, PermissionIntroActivity.class);
                        intent3.putExtra("Type", "protextapps");
                        intent3.putExtra("manufacturer", manufacturer);
                        this.activity.startActivity(intent3);
                        return;
                    } else if (this.activity.getPermissionHelper().isAutoStartAvailable()) {
                        final Intent intent4 = new Intent(this.activity, PermissionIntroActivity.class);
                        intent4.putExtra("Type", "autostart");
                        intent4.putExtra("manufacturer", manufacturer);
                        this.activity.startActivity(intent4);
                        return;
                    } else {
                        final Intent intent5 = new Intent(this.activity, PermissionIntroActivity.class);
                        intent5.putExtra("Type", "protextapps");
                        intent5.putExtra("manufacturer", manufacturer);
                        this.activity.startActivity(intent5);
                        return;
                    }
                }
                else {
                    System.out.println("check button is enabled 11 ");
                    // If optimizations are already ignored, only the granted_permission toast
                    // shows. Otherwise the system request is launched through settingsLauncher. If
                    // that throws, the app settings page is tried, and if that also throws, the
                    // settingNotFound toast is the last fallback.
                    if (!this.activity.isBatteryOptimizationIgnored()) {
                        try {
                            final Intent intent6 = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                            // The data URI names this app's own package, so the request concerns
                            // this app only.
                            intent6.setData(Uri.parse("package:" + this.activity.getPackageName()));
                            this.activity.settingsLauncher.launch(intent6);
                            return;
                        } catch (Exception ex2) {
                            try {
                                UtilsKt.openAppSettings(this.activity);
                                return;
                            } catch (Exception ex3) {
                                Toast.makeText(this.activity, this.activity.getString(R.string.settingNotFound), 0).show();
                                return;
                            }
                        }
                    }
                    Toast.makeText(this.activity, this.activity.getString(R.string.granted_permission), 0).show();
                    // Every path in case 7 returns or breaks, so control never falls into case 8.
                    break;
                }
            case 8:
                final int zero10 = SettingActivity.ZERO;
                i0_2.h("this$0", this.activity);
                Log.e("restore", "initViews: items check:0: ".concat(UtilsKt.createFileHelper(this.activity).getLanguageCode()));
                Log.e("restore", "initViews: items check:1: ".concat(UtilsKt.createFileHelper(this.activity).getLanguageName()));
                // The stored language code and name are passed to settingstartChooseLanguage as
                // lastSelectedLang and lastSelectedLangName, together with isFirstStart set to
                // false.
                final String langCode = UtilsKt.createFileHelper(this.activity).getLanguageCode();
                final String langName = UtilsKt.createFileHelper(this.activity).getLanguageName();
                final Boolean isFirstStart = Boolean.FALSE;
                final Intent intent7 = new Intent(this.activity, settingstartChooseLanguage.class);
                intent7.putExtra("lastSelectedLang", langCode);
                intent7.putExtra("lastSelectedLangName", langName);
                intent7.putExtra("isFirstStart", isFirstStart);
                this.activity.startActivity(intent7);
                break;
            case 9:
                final int zero11 = SettingActivity.ZERO;
                i0_2.h("this$0", this.activity);
                Log.e("restore", "showRatingDialog: is click00");
                Log.e("restore", "showRatingDialog: is click");
                final PermissionGuideDialog permissionGuideDialog = new PermissionGuideDialog();
                // This dialog gets the activity before show; the extra-permission dialog below gets
                // none.
                permissionGuideDialog.activity = this.activity;
                permissionGuideDialog.show(this.activity.getSupportFragmentManager(), "");
                break;
            case 10:
                final int zero12 = SettingActivity.ZERO;
                i0_2.h("this$0", this.activity);
                Log.e("restore", "showRatingDialog: is click00");
                Log.e("restore", "showRatingDialog: is click");
                new ExtraPermissionDialog().show(this.activity.getSupportFragmentManager(), "");
                break;
        }
    }
}
