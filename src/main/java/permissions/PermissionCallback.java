/*
 * Reads and writes two booleans and one string in a preferences file; several public methods are
 * second names for the same read, e.g. isPromptShown, isExtraPermissionGranted and
 * isAutoStartAvailable all return the battery flag. Flags change only when a caller marks a step
 * done; nothing here asks the system. Writes use apply, so the next read sees them at once while
 * the disk write happens later.
 */
package permissions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * Stored state of the permission steps the system cannot report: the maker's battery/protected-apps
 * and autostart screens, and the media folder tree picked for document access. Kept in
 * "AppLockerPreferences", the file the media observers read the tree URI from.
 */
public final class PermissionCallback {
    public final SharedPreferences prefs;

    public PermissionCallback(Context context) {
        // Same file name as PreferenceStore, so both classes share one set of keys and
        // PreferenceStore.clear also wipes these entries.
        this.prefs = context.getSharedPreferences("AppLockerPreferences", Context.MODE_PRIVATE);
    }

    // Battery exemption granted, or the maker's protected-apps step done.
    public final boolean hasBatteryOptimizationPermission() {
        return prefs.getBoolean("hasBatteryOptimizationPermission", false);
    }

    public final boolean isPromptShown() {
        return hasBatteryOptimizationPermission();
    }

    /**
     * Writes the key hasBatteryOptimizationPermission reads, so passing false clears the battery
     * step as well.
     */
    public final void setPromptShown(boolean shown) {
        prefs.edit().putBoolean("hasBatteryOptimizationPermission", shown).apply();
    }

    public final void markProtectedAppsDone() {
        setPromptShown(true);
    }

    public final boolean isExtraPermissionGranted() {
        return hasBatteryOptimizationPermission();
    }

    // The maker's autostart step done.
    public final boolean hasBackgroundPermission() {
        return prefs.getBoolean("hasAutoStartPermission", false);
    }

    public final void markAutoStartDone() {
        // This class only ever stores true here.
        prefs.edit().putBoolean("hasAutoStartPermission", true).apply();
    }

    public final boolean isPermissionGranted() {
        return hasBackgroundPermission();
    }

    // Autostart is offered once the protected-apps step is done.
    public final boolean isAutoStartAvailable() {
        return hasBatteryOptimizationPermission();
    }

    // Keeps the picked tree URI where the media observers look for it.
    public final void saveTreeUri(Activity activity, Intent data) {
        Uri uri = data.getData();
        // A result with no data URI leaves any stored one unchanged.
        if (uri != null) {
            // Stored as the URI's string form under permissionUri; a later pick replaces it.
            prefs.edit().putString("permissionUri", uri.toString()).apply();
        }
    }

    public final void handleActivityResult(Activity activity, Intent data) {
        saveTreeUri(activity, data);
    }
}
