/*
 * Runs one of two deferred steps on a LocaleActivity, chosen by action. Action 0 refreshes a
 * SelectedApps screen by calling observeViewModel. Any other value checks the permission on a
 * permissionActivity and, once it is granted, records that, restarts the screen and calls
 * onPermissionGranted.
 */
package actions;

import s7.i0_2;

import android.content.Intent;

import app.permission.PostTask;

import prefs.PreferenceStore;

import app.ui.LocaleActivity;

import restore.deleted.messages.recoveryapp.ui.SelectedApps;
import restore.deleted.messages.recoveryapp.ui.permissionActivity;
import restore.deleted.messages.utils.UtilsKt;


public final class PermissionRunnable implements Runnable {
    public final int action;
    public final LocaleActivity target;

    public PermissionRunnable(final LocaleActivity objects, final int integer) {
        this.action = integer;
        this.target = objects;
    }

    @Override
    public final void run() {
        final int action = this.action;
        final LocaleActivity target = this.target;
        // target must be the subtype the branch casts to, SelectedApps for 0 and
        // permissionActivity otherwise, or the cast throws ClassCastException.
        switch (action) {
            case 0: {
                int i = SelectedApps.initialCount;
                i0_2.h("this$0", (SelectedApps) target);
                ((SelectedApps) target).observeViewModel();
                break;
            }
            default: {
                int i2 = PostTask.INITIAL_KIND;
                i0_2.h("this$0", (permissionActivity) target);
                int i3 = permissionActivity.UNSET;
                // When the permission is not granted, nothing happens. The flag is written with
                // apply, which updates the in-memory preferences at once and saves to disk in the
                // background, before the screen is restarted.
                if (((permissionActivity) target).isPermissionGranted()) {
                    PreferenceStore preferenceStore = UtilsKt.createFileHelper((permissionActivity) target);
                    preferenceStore.prefs.edit().putBoolean(preferenceStore.permissionGrantedKey, true).apply();
                    final Intent intent = new Intent((permissionActivity) target, permissionActivity.class);
                    intent.addFlags(603979776);
                    ((permissionActivity) target).startActivity(intent);
                    ((permissionActivity) target).onPermissionGranted();
                }
            }
        }
    }
}
