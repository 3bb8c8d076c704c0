/*
 * Value holder for a device app whose identity is its package name alone. Because equals and
 * hashCode ignore the label and the icon, an instance works as a set or map key.
 */
package apps;

import android.graphics.drawable.Drawable;

import java.util.Objects;

/**
 * An app found on the device by the package manager: package name, label and icon. Equal
 * package names make equal apps, so a selection survives a reload of the list.
 */
public final class InstalledApp {
    public final String packageName;
    public final String appName;
    public final Drawable icon;

    public InstalledApp(String packageName, String appName, Drawable icon) {
        this.packageName = packageName;
        this.appName = appName;
        this.icon = icon;
    }

    /**
     * Builds an app with a null icon.
     */
    public InstalledApp(String packageName, String appName) {
        this(packageName, appName, null);
    }

    @Override
    public boolean equals(Object other) {
        // Two apps with null package names compare equal, because Objects.equals treats two nulls
        // as equal.
        return other instanceof InstalledApp && Objects.equals(packageName, ((InstalledApp) other).packageName);
    }

    @Override
    public int hashCode() {
        // Objects.hashCode gives 0 for a null package, which keeps it in step with equals.
        return Objects.hashCode(packageName);
    }

    @Override
    public String toString() {
        // The icon is left out of the text.
        return "InstalledApp(packageName=" + packageName + ", appName=" + appName + ")";
    }
}
