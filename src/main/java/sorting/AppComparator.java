/*
 * Casts both arguments to InstalledApp, so sorting a list that holds anything else throws
 * ClassCastException.
 */
package sorting;

import java.util.Comparator;

import apps.InstalledApp;

/**
 * Orders installed apps by name, ignoring case. The kind tells the call sites apart; every kind
 * sorts the same way.
 */
public final class AppComparator implements Comparator<Object> {
    public final int kind;

    public AppComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // Case is folded per character, e.g. "apple" sorts before "Banana", and names that differ
        // only in case compare equal and keep their input order in a stable sort.
        return String.CASE_INSENSITIVE_ORDER.compare(((InstalledApp) a).appName, ((InstalledApp) b).appName);
    }
}
