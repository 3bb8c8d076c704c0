/*
 * Maps a manufacturer string to one known autostart component and starts it with an explicit
 * intent. The match is exact and case-sensitive, so callers must pass the lower-case form, e.g.
 * "Xiaomi" reaches the default and throws. A null manufacturer fails the string switch with
 * NullPointerException before any case is tried.
 */
package media;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;

/**
 * Opens a phone maker's autostart settings. Throws when the maker has none known here, or when the
 * screen is missing on the device, so callers can fall back to the app's settings.
 */
public final class MediaService {
    private MediaService() {
    }

    public static void openAutoStartSettings(Activity activity, String manufacturer) {
        ComponentName component;
        // A switch on a String compares with equals, after a hashCode jump, so only these exact
        // spellings match.
        switch (manufacturer) {
            case "xiaomi":
                component = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
                break;
            case "oppo":
                component = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
                break;
            case "vivo":
                component = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
                break;
            case "tecno":
            // Both makers share one component through the fall-through.
            case "infinix":
                component = new ComponentName("com.transsion.phonemaster", "com.cyin.himgr.autostart.AutoStartActivity");
                break;
            default:
                throw new IllegalStateException("No autostart settings for " + manufacturer);
        }
        // startActivity throws ActivityNotFoundException when the component is not on the device,
        // and that exception reaches the caller unhandled.
        activity.startActivity(new Intent().setComponent(component));
    }
}
