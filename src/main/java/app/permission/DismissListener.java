/*
 * Clears the onboarding flag when the SelectAppsBoardingFragment's dialog is dismissed, then
 * dismisses the fragment itself.
 */
package app.permission;

import s7.i0_2;

import android.content.Context;
import android.content.DialogInterface;

import prefs.PreferenceStore;

import restore.deleted.messages.utils.UtilsKt;


public final class DismissListener implements DialogInterface.OnDismissListener {

    public final SelectAppsBoardingFragment host;

    public DismissListener(SelectAppsBoardingFragment fragment) {
        host = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface d) {
        SelectAppsBoardingFragment fragment = host;
        i0_2.h("this$0", fragment);
        Context context = fragment.getContext();
        PreferenceStore finder = null;
        // Without a context no PreferenceStore is built and the flag write is skipped, but the
        // fragment is still dismissed.
        if (context != null) {
            finder = UtilsKt.createFileHelper(context);
        }
        if (finder != null) {
            // apply() stores false under the store's boardingKey without waiting for the write to
            // finish.
            finder.preferences.edit().putBoolean(finder.boardingKey, false).apply();
        }
        fragment.dismiss();
    }
}
