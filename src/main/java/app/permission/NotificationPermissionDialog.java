/*
 * Shows a dialog that tracks two grants: the POST_NOTIFICATIONS permission and this app's entry
 * among the enabled notification listeners. Each grant is marked with a tick image. onResume
 * re-checks both whenever the dialog returns to the foreground, sets the ticks, and ends in
 * dismissIfReady, which acts only once both grants hold. isNotificationListenerEnabled also shows
 * primaryImage itself on a match, so it needs binding to be set. onCreateDialog inflates binding
 * before its first call, and onDestroyView clears it.
 */
package app.permission;

import s7.i0_2;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Timer;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.binding.ItemBaseBinding;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import app.results.ResultActionCallback;
import app.ui.controls.ViewActionListener;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.ui.permissionActivity;


public final class NotificationPermissionDialog extends DialogFragment {
    public static final int $static = 0;
    public ItemBaseBinding binding;
    public Timer timer;
    public final Function0 callback;
    public final int REQUEST_CODE;
    public final Handler handler;
    public final ActivityResultLauncher permissionLauncher;

    public NotificationPermissionDialog(permissionActivity activity, Function0 callback) {
        this.callback = callback;
        this.REQUEST_CODE = 123;
        this.handler = new Handler(Looper.getMainLooper());
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        // Registered during construction, before the fragment starts its lifecycle, as
        // registerForActivityResult requires. Results go to a ResultActionCallback built with 4
        // and this dialog.
        this.permissionLauncher = registerForActivityResult(contract, new ResultActionCallback(4, this));
    }

    // Runs the callback and closes the dialog once both permissions are granted.
    public final void dismissIfReady() {
        if (!hasNotificationPermission() || !isNotificationListenerEnabled()) {
            return;
        }
        this.callback.invoke();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public final boolean hasNotificationPermission() {
        Context contextL;
        // Below API 33 there is no runtime notification permission, so it counts as granted.
        // Otherwise a null context gives false, and 0 is PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT < 33 || ((contextL = getContext()) != null && ContextCompat.checkSelfPermission(contextL, "android.permission.POST_NOTIFICATIONS") == 0)) {
            return true;
        }
        return false;
    }

    /**
     * Delegates, so it has the same primaryImage side effect on a match.
     */
    public final boolean isListenerEnabled() {
        return isNotificationListenerEnabled();
    }

    // Redraws both ticks and closes the dialog if both grants hold.
    public final void refreshState() {
        onResume();
    }

    // Checks whether this app is listed among the enabled notification listeners.
    public final boolean isNotificationListenerEnabled() {
        Context context = getContext();
        String packageName = context != null ? context.getPackageName() : null;
        Context contextL = getContext();
        // The setting holds flattened component names joined by ':'. An empty or missing value
        // means no listener is enabled.
        String string = Settings.Secure.getString(contextL != null ? contextL.getContentResolver() : null, "enabled_notification_listeners");
        if (TextUtils.isEmpty(string)) {
            return false;
        }
        i0_2.f(string);
        Pattern pattern = Pattern.compile(":");
        Matcher matcher = pattern.matcher(string);
        List parts;
        // With no ':' present, the whole string becomes the only entry.
        if (!matcher.find()) {
            parts = CollectionsKt.listOf(string.toString());
        } else {
            ArrayList pieces = new ArrayList<>(10);
            int start = 0;
            do {
                pieces.add(string.subSequence(start, matcher.start()).toString());
                start = matcher.end();
            } while (matcher.find());
            pieces.add(string.subSequence(start, string.length()).toString());
            parts = pieces;
        }
        List trimmedParts;
        // Drops trailing empty entries. After previous() returns index i, nextIndex() is i, so
        // taking i+1 keeps everything up to the last non-empty entry. Example: "a/.X:b/.Y:" splits
        // into [a/.X, b/.Y, ""] and is cut to two; a list of only empty entries becomes empty.
        trim: {
            if (!parts.isEmpty()) {
                ListIterator listIterator = parts.listIterator(parts.size());
                while (listIterator.hasPrevious()) {
                    if (((String) listIterator.previous()).length() != 0) {
                        trimmedParts = CollectionsKt.take((Iterable) parts, listIterator.nextIndex() + 1);
                        break trim;
                    }
                }
            }
            trimmedParts = CollectionsKt.emptyList();
        }
        for (String str : (String[]) ((Collection) trimmedParts).toArray(new String[0])) {
            // Entries that do not unflatten to a ComponentName are skipped. Only the package part
            // is compared, so any listener service in this package counts.
            ComponentName componentName = ComponentName.unflattenFromString(str);
            if (componentName != null && TextUtils.equals(packageName, componentName.getPackageName())) {
                ItemBaseBinding itemBaseBinding = this.binding;
                // The binding is set to null in onDestroyView(), and this match path reads it.
                i0_2.f(itemBaseBinding);
                View view = itemBaseBinding.primaryImage;
                i0_2.g("notiAccessPermissionCheck", view);
                // 0 is View.VISIBLE, so the listener tick is shown as a side effect of the check
                // itself.
                view.setVisibility(0);
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        View secondaryImage;
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for REQUEST_CODE refresh the permission tick, and 8 is View.GONE. A null
        // binding, after onDestroyView, leaves the view untouched.
        if (requestCode == this.REQUEST_CODE) {
            ItemBaseBinding itemBaseBinding = this.binding;
            if (itemBaseBinding != null) {
                secondaryImage = itemBaseBinding.secondaryImage;
            } else {
                secondaryImage = null;
            }
            if (secondaryImage != null) {
                secondaryImage.setVisibility(hasNotificationPermission() ? 0 : 8);
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        View titleText;
        LayoutInflater layoutInflater = getLayoutInflater();
        int fieldCount = ItemBaseBinding.LOCAL_FIELD_COUNT;
        this.binding = (ItemBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.highversion_notification_permission, null, false);
        Dialog alertDialog = new AlertDialog.Builder(requireContext(), R.style.CustomDialog).setView(this.binding.getRoot()).setCancelable(false).create();
        // Feature 1 is Window.FEATURE_NO_TITLE, which removes the title bar.
        alertDialog.requestWindowFeature(1);
        alertDialog.setCanceledOnTouchOutside(false);
        Window window = alertDialog.getWindow();
        if (window != null) {
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            // The width is 90% of the system display width and the height is WRAP_CONTENT (-2).
            // Example: a 1080-pixel-wide display gives 972.
            window.setLayout((int) (new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width() * 0.9f), -2);
        }
        // This runs after binding is set, so a match can show its tick. If the listener is not yet
        // enabled, any timer is cancelled and dropped, and all pending handler messages are
        // removed.
        if (!isNotificationListenerEnabled()) {
            Timer timer = this.timer;
            if (timer != null) {
                timer.cancel();
            }
            this.timer = null;
            this.handler.removeCallbacksAndMessages(null);
        }
        ItemBaseBinding itemBaseBinding = this.binding;
        if (itemBaseBinding != null && (titleText = itemBaseBinding.titleText) != null) {
            titleText.setOnClickListener(new ViewActionListener(10, this));
        }
        return alertDialog;
    }

    @Override
    public final void onResume() {
        View view = null;
        super.onResume();
        // The same timer and handler cleanup as in onCreateDialog, repeated on every resume.
        if (!isNotificationListenerEnabled()) {
            Timer timer = this.timer;
            if (timer != null) {
                timer.cancel();
            }
            this.timer = null;
            this.handler.removeCallbacksAndMessages(null);
        }
        // The branches are exclusive, so with the permission granted only secondaryImage is
        // touched here. The check above has already shown primaryImage if the listener is enabled.
        if (hasNotificationPermission()) {
            ItemBaseBinding itemBaseBinding = this.binding;
            if (itemBaseBinding != null) {
                view = itemBaseBinding.secondaryImage;
            }
            if (view != null) {
                view.setVisibility(0);
            }
        } else if (isNotificationListenerEnabled()) {
            ItemBaseBinding itemBaseBinding2 = this.binding;
            if (itemBaseBinding2 != null) {
                view = itemBaseBinding2.primaryImage;
            }
            if (view != null) {
                view.setVisibility(0);
            }
        } else {
            // Neither grant holds, so both ticks are hidden; 8 is View.GONE.
            ItemBaseBinding itemBaseBinding3 = this.binding;
            View secondaryImage;
            if (itemBaseBinding3 != null) {
                secondaryImage = itemBaseBinding3.secondaryImage;
            } else {
                secondaryImage = null;
            }
            if (secondaryImage != null) {
                secondaryImage.setVisibility(8);
            }
            ItemBaseBinding itemBaseBinding4 = this.binding;
            if (itemBaseBinding4 != null) {
                view = itemBaseBinding4.primaryImage;
            }
            if (view != null) {
                view.setVisibility(8);
            }
        }
        // Runs last so that both ticks are already updated. It does nothing until both grants
        // hold.
        dismissIfReady();
    }
}
