/*
 * An immutable row value whose identity is its package name alone. appName never affects equals or
 * hashCode, so a renamed app still matches its stored entry.
 */
package entries;

import java.util.Objects;

/**
 * One watched app, a row of table lockedApps: package name (the key) and the app's name.
 * Equal package names make equal entries, so sets of entries compare by package.
 */
public final class AppEntry {
    public final String packageName;
    public final String appName;

    public AppEntry(String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }

    @Override
    public boolean equals(Object other) {
        // Null package names are equal to each other through Objects.equals.
        return other instanceof AppEntry && Objects.equals(packageName, ((AppEntry) other).packageName);
    }

    @Override
    public int hashCode() {
        // Gives 0 for a null package, which matches equals.
        return Objects.hashCode(packageName);
    }

    @Override
    public String toString() {
        return "AppEntry(packageName=" + packageName + ", appName=" + appName + ")";
    }
}
