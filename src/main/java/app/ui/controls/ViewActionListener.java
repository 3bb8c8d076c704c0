/*
 * Serves as one OnClickListener for many screens. The constructor pairs a type number with an
 * owner object. Each click casts the owner to the class that type expects and runs that screen's
 * action: closing it, launching a settings or permission screen, saving a preference or scrolling
 * a list. An owner that does not match its type throws ClassCastException only at click time.
 */
package app.ui.controls;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import java.util.Timer;

import app.files.ui.AttachmentAdapter;
import files.AttachmentListener;
import app.binding.AutoStartPermissionBinding;
import app.home.HomeFragment;
import app.permission.AutoStartPermissionDialog;
import app.permission.ExtraPermissionDialog;
import app.permission.NotificationPermissionDialog;
import app.permission.OpenSettingFragment;
import app.permission.PermissionGuideDialog;
import app.permission.PostTask;
import app.permission.SelectAppsBoardingFragment;
import permissions.PermissionCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.core.app.ActivityCompat;
import guides.SettingsGuide;
import app.feedback.FeedbackBottomSheet;
import prefs.PreferenceStore;
import restore.deleted.messages.recoveryapp.LanguageChooseActivity;
import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.Service.NotificationService;
import restore.deleted.messages.recoveryapp.permissions.PermissionIntroActivity;
import restore.deleted.messages.recoveryapp.settingstartChooseLanguage;
import restore.deleted.messages.recoveryapp.ui.BoardingActivity;
import restore.deleted.messages.recoveryapp.ui.FAQActivity;
import restore.deleted.messages.recoveryapp.ui.ImagePreviewActivity;
import restore.deleted.messages.recoveryapp.ui.NotificationPermissionGuide;
import restore.deleted.messages.recoveryapp.ui.StoragePermissionGuide;
import restore.deleted.messages.utils.UtilsKt;

// Click listener shared by several views; the type selects the action run on the owner.
public final class ViewActionListener implements View.OnClickListener {

    /** Selects which action a click runs. */
    public final int type;
    /**
     * Held as Object and cast on each click, so a wrong pairing of type and owner shows up only
     * when the view is clicked.
     */
    public final Object owner;

    public ViewActionListener(int type, Object owner) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // Types 6 to 19 each have their own case. Any other value, including a negative one, falls
        // to the default and finishes a StoragePermissionGuide.
        switch (type) {
            case 6: {
                AttachmentAdapter host = (AttachmentAdapter) owner;
                // A null listener means the click is ignored; otherwise the listener is cast to
                // FeedbackBottomSheet.
                AttachmentListener listener = host.getListener();
                if (listener != null) {
                    FeedbackBottomSheet handler = (FeedbackBottomSheet) listener;
                    // Anything the handler throws goes to a failure result instead of escaping the
                    // click callback.
                    try {
                        handler.showImportPrompt();
                    } catch (Throwable e) {
                        kotlin.ResultKt.createFailure(e);
                    }
                }
                return;
            }
            case 7: {
                // Types 7, 15 and 17 each just delegate to onBackPressed on their activity.
                LanguageChooseActivity activity = (LanguageChooseActivity) owner;
                activity.onBackPressed();
                return;
            }
            case 8: {
                AutoStartPermissionDialog dialog = (AutoStartPermissionDialog) owner;
                // When the checker is non-null and reports auto-start unavailable, the intro
                // screen opens with Type protextapps; otherwise it opens with Type autostart. Both
                // pass the dialog's manufacturer.
                PermissionCallback checker = (PermissionCallback) dialog.autoStartChecker.getValue();
                String manufacturer = dialog.manufacturer;
                ImageView checkView = null;
                if (checker != null && !checker.isAutoStartAvailable()) {
                    Intent intent = new Intent(dialog.getActivity(), PermissionIntroActivity.class);
                    intent.putExtra("Type", "protextapps");
                    intent.putExtra("manufacturer", manufacturer);
                    dialog.startActivity(intent);
                    AutoStartPermissionBinding binding = dialog.binding;
                    if (binding != null) {
                        checkView = binding.protectedAppsCheck;
                    }
                    // The matching check icon is shown only when the binding is non-null.
                    if (checkView != null) {
                        checkView.setVisibility(View.VISIBLE);
                    }
                } else {
                    Intent intent = new Intent(dialog.getActivity(), PermissionIntroActivity.class);
                    intent.putExtra("Type", "autostart");
                    intent.putExtra("manufacturer", manufacturer);
                    dialog.startActivity(intent);
                    AutoStartPermissionBinding binding = dialog.binding;
                    if (binding != null) {
                        checkView = binding.autoStartCheck;
                    }
                    if (checkView != null) {
                        checkView.setVisibility(View.VISIBLE);
                    }
                    // Only the auto-start branch runs completionCallback and dismisses the dialog;
                    // the other branch leaves it open with the protected-apps check shown.
                    dialog.completionCallback.invoke();
                    Dialog permissionDialog = dialog.getDialog();
                    if (permissionDialog != null) {
                        permissionDialog.dismiss();
                    }
                }
                return;
            }
            case 9: {
                // Closes the extra-permission dialog with no other work.
                ExtraPermissionDialog dialog = (ExtraPermissionDialog) owner;
                dialog.dismiss();
                return;
            }
            case 10: {
                NotificationPermissionDialog dialog = (NotificationPermissionDialog) owner;
                // Without notification permission the click requests it. With the permission but
                // the listener disabled, it opens listener settings. With both granted it only
                // returns.
                if (!dialog.hasNotificationPermission()) {
                    // Below API 33 there is no runtime notification permission to request, so this
                    // branch does nothing there.
                    if (Build.VERSION.SDK_INT >= 33) {
                        FragmentActivity activity = dialog.getActivity();
                        if (activity == null
                                || ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") != 0) {
                            FragmentActivity host = dialog.getActivity();
                            if (host != null) {
                                ActivityCompat.shouldShowRequestPermissionRationale(host, "android.permission.POST_NOTIFICATIONS");
                            }
                            dialog.permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                        }
                    }
                } else if (!dialog.isListenerEnabled()) {
                    if (!dialog.isListenerEnabled()) {
                        try {
                            Context context = dialog.getActivity();
                            if (context != null) {
                                Intent intent;
                                // From API 29 the detail screen for this app's NotificationService
                                // is tried first. If no activity resolves it, the general listener
                                // settings screen is used, so startActivity gets an intent with a
                                // known handler.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    ComponentName name = new ComponentName(context, NotificationService.class);
                                    intent = new Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS");
                                    intent.putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME",
                                            name.flattenToString());
                                    if (intent.resolveActivity(context.getPackageManager()) == null) {
                                        intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                                    }
                                } else {
                                    intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                                }
                                context.startActivity(intent);
                            }
                            FragmentActivity activity = dialog.getActivity();
                            if (activity != null) {
                                SettingsGuide.show(activity);
                            }
                        } catch (Exception e) {
                            Log.e("restore", "onCreate: The Path is not found.");
                        }
                        Timer timer = new Timer();
                        // PostTask variant 0, bound to this dialog, runs every 100 ms after a 100
                        // ms delay; the timer is kept on the dialog so the dialog can reach it
                        // later.
                        timer.schedule(new PostTask(0, dialog), 100L, 100L);
                        dialog.timer = timer;
                    }
                    // Refreshes the dialog's state right after the click rather than waiting for
                    // the timer.
                    dialog.refreshState();
                }
                return;
            }
            case 11: {
                OpenSettingFragment dialog = (OpenSettingFragment) owner;
                // Opens the app's settings page from the host activity, then closes the dialog;
                // requireActivity throws if the fragment is not attached.
                UtilsKt.openAppSettings(dialog.requireActivity());
                dialog.dismiss();
                return;
            }
            case 12: {
                SelectAppsBoardingFragment dialog = (SelectAppsBoardingFragment) owner;
                PreferenceStore store = null;
                // Without a context no store is created, so the intro flag keeps its previous
                // value.
                Context context = dialog.getContext();
                if (context != null) {
                    store = UtilsKt.createFileHelper(context);
                }
                if (store != null) {
                    // Writes false under the store's introDialogKey, and apply() saves it asynchronously.
                    // The dialog is dismissed even when no store is found.
                    store.preferences.edit().putBoolean(store.introDialogKey, false).apply();
                }
                dialog.dismiss();
                return;
            }
            case 13: {
                PermissionGuideDialog fragment = (PermissionGuideDialog) owner;
                // Shows a hint toast first, then opens listener settings by the same API 29 rule
                // as type 10, then closes the dialog; requireContext throws if detached.
                String message = fragment.getString(R.string.disable_then_enable_again_revive_chat);
                Context context = fragment.requireContext();
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
                Intent intent;
                if (Build.VERSION.SDK_INT >= 29) {
                    ComponentName name = new ComponentName(context, NotificationService.class);
                    intent = new Intent("android.settings.NOTIFICATION_LISTENER_DETAIL_SETTINGS");
                    intent.putExtra("android.provider.extra.NOTIFICATION_LISTENER_COMPONENT_NAME",
                            name.flattenToString());
                    if (intent.resolveActivity(context.getPackageManager()) == null) {
                        intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    }
                } else {
                    intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                }
                context.startActivity(intent);
                fragment.dismiss();
                return;
            }
            case 14: {
                HomeFragment fragment = (HomeFragment) owner;
                // Hides the scroll-to-top button and jumps the list to its first item without
                // animation.
                fragment.getBinding().scrollTopButton.setVisibility(View.GONE);
                fragment.getBinding().recyclerView.scrollToPosition(0);
                return;
            }
            case 15: {
                settingstartChooseLanguage language = (settingstartChooseLanguage) owner;
                language.onBackPressed();
                return;
            }
            case 16: {
                BoardingActivity activity = (BoardingActivity) owner;
                System.out.println("ksdfksdfhsdsdjkksd");
                Intent intent = new Intent("android.intent.action.VIEW");
                // termsUrl is parsed into a VIEW intent that starts only when some activity
                // resolves it, so a device with no handler ignores the click.
                intent.setData(Uri.parse(activity.termsUrl));
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                }
                return;
            }
            case 17: {
                FAQActivity activity = (FAQActivity) owner;
                activity.onBackPressed();
                return;
            }
            case 18: {
                // Types 18, 19 and the default only finish their activity and differ just in the
                // class the owner must be.
                Activity activity = (ImagePreviewActivity) owner;
                activity.finish();
                return;
            }
            case 19: {
                Activity activity = (NotificationPermissionGuide) owner;
                activity.finish();
                return;
            }
            default: {
                Activity activity = (StoragePermissionGuide) owner;
                activity.finish();
                return;
            }
        }
    }
}
