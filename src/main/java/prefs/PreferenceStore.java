/*
 * Wraps the SharedPreferences file "AppLockerPreferences" with typed getters and setters;
 * preferences and prefs are one instance, and many methods are second names that delegate to one
 * read. Defaults decide behaviour before anything is written: the true-by-default flags treat a
 * fresh install as first-time, new and needing permissions, and the language follows the device
 * locale. The file is the one PermissionCallback opens, so both see each other's keys. Every write
 * goes through apply, so the next read sees it at once.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.storage.StoragePaths;

import java.util.Locale;

/**
 * The app's preference store, made by UtilsKt.createFileHelper(context): one SharedPreferences
 * file holding the chosen language, the onboarding flags and the permission flags. Callers read
 * the flags through the public keys or through the named methods below.
 */
public final class PreferenceStore {
    public final Context context;
    public final SharedPreferences preferences;
    /**
     * Same object as preferences; either field reaches the same file.
     */
    public final SharedPreferences prefs;

    public final String languageKey = "language";
    public final String languageNameKey = "languageName";
    public final String doneKey = "onboardingDone";
    // Defaults to true: a session counts as first-time until setup has finished.
    public final String firstTimeKey = "firstTime";
    /**
     * Written only by onPermissionsGranted and read by isAvailable.
     */
    public final String notificationAccessKey = "notificationAccess";
    // Defaults to true: a new user sees the boarding panel until it is continued.
    public final String boardingKey = "boarding";
    // Defaults to true: choosing apps leads to the permission screen until setup has finished.
    public final String showPermissionKey = "showPermission";
    public final String introDialogKey = "introDialog";
    public final String permissionGrantedKey = "permissionGranted";
    public final String storagePermissionKey = "storagePermission";
    /**
     * Returned by getNotificationKey and written by saveNotificationStatus.
     */
    public final String notificationKey = "notificationStatus";
    public final String rateUsKey = "rateUs";

    public PreferenceStore(Context context) {
        this.context = context;
        this.preferences = context.getSharedPreferences("AppLockerPreferences", Context.MODE_PRIVATE);
        // No second file is opened; both fields share the instance made above.
        this.prefs = this.preferences;
    }

    // Onboarding is done once a language has been chosen.
    public final boolean isDone() {
        // Defaults to false, so a fresh install is not onboarded until markDone runs.
        return preferences.getBoolean(doneKey, false);
    }

    public final void markDone() {
        preferences.edit().putBoolean(doneKey, true).apply();
    }

    public final boolean isOnboardingDone() {
        return isDone();
    }

    public final String getLanguage() {
        // With no stored value the device's current language is returned, e.g. "en" on an English
        // device, so the answer follows system settings until setLanguage stores one.
        return preferences.getString(languageKey, Locale.getDefault().getLanguage());
    }

    public final String getSavedLanguage() {
        return getLanguage();
    }

    public final String getLanguageCode() {
        return getLanguage();
    }

    public final void setLanguage(String language) {
        preferences.edit().putString(languageKey, language).apply();
    }

    public final String getLanguageName() {
        // getDisplayLanguage names the language in the default locale, e.g. "English"; like
        // getLanguage it follows the device until a name is stored.
        return preferences.getString(languageNameKey, Locale.getDefault().getDisplayLanguage());
    }

    public final void setLanguageName(String languageName) {
        preferences.edit().putString(languageNameKey, languageName).apply();
    }

    public final boolean isNewUser() {
        // This class reads the boarding key but never writes it, so it stays true unless a caller
        // writes it through boardingKey.
        return preferences.getBoolean(boardingKey, true);
    }

    public final boolean isFirstLaunch() {
        // Stays true until backupPreferences or onPermissionsGranted writes false, or again after
        // clear.
        return preferences.getBoolean(firstTimeKey, true);
    }

    // The main screen has been reached, so later launches are no first-time sessions.
    public final void backupPreferences() {
        // Writes only firstTime=false; no other entry is touched or copied.
        preferences.edit().putBoolean(firstTimeKey, false).apply();
    }

    public final boolean isStoragePermissionGranted() {
        return preferences.getBoolean(storagePermissionKey, false);
    }

    public final boolean hasStoragePermission() {
        return isStoragePermissionGranted();
    }

    public final void setStoragePermissionGranted(boolean granted) {
        preferences.edit().putBoolean(storagePermissionKey, granted).apply();
    }

    // Notification access and storage are both granted: setup is finished.
    public final void onPermissionsGranted() {
        // One editor carries all three writes, so a single apply stores them together;
        // storagePermission is left as it was.
        preferences.edit().putBoolean(notificationAccessKey, true).putBoolean(firstTimeKey, false)
                .putBoolean(showPermissionKey, false).apply();
    }

    public final void finishSetup() {
        onPermissionsGranted();
    }

    public final boolean isAvailable() {
        return preferences.getBoolean(notificationAccessKey, false);
    }

    public final void clear() {
        // Removes every key in the file, PermissionCallback's entries too, so all defaults return,
        // e.g. isFirstLaunch reads true again.
        preferences.edit().clear().apply();
    }

    public final String getNotificationKey() {
        return notificationKey;
    }

    public final void saveNotificationStatus(boolean enabled) {
        preferences.edit().putBoolean(notificationKey, enabled).apply();
    }

    public final String getRateUsKey() {
        return rateUsKey;
    }

    public final String downloadPath() {
        // Builds a new StoragePaths on each call and returns its download directory as a path
        // string.
        return new StoragePaths(context).downloadDir.getPath();
    }
}
