/*
 * Orders InstalledApp objects by the position of their package names in a package list held by the
 * given SelectedApps, so a sort follows that list's order.
 */
package actions;

import java.util.Comparator;

import apps.InstalledApp;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

import restore.deleted.messages.recoveryapp.ui.SelectedApps;

public final class PackageOrderComparator implements Comparator {
    public final int sortMode;
    public final SelectedApps activity;

    public PackageOrderComparator(final SelectedApps selectedApps, final int action) {
        this.sortMode = action;
        this.activity = selectedApps;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        final int sortMode = this.sortMode;
        final SelectedApps activity = this.activity;
        // Both branches compute the same comparison, so sortMode does not change the result.
        // indexOf gives -1 for a package not in the list, which puts unlisted apps before listed
        // ones: with list [a, b], an app with package c (-1) sorts before one with package b (1).
        // Any object that is not an InstalledApp makes the cast throw.
        switch (sortMode) {
            case 0: {
                return ComparisonsKt.compareValues(
                        CollectionsKt.indexOf(activity.whatsAppPackages, ((InstalledApp) obj).packageName), CollectionsKt.indexOf(activity.whatsAppPackages, ((InstalledApp) obj2).packageName));
            }
            default: {
                final Integer index = CollectionsKt.indexOf(activity.whatsAppPackages, ((InstalledApp) obj).packageName);
                final String str = ((InstalledApp) obj2).packageName;
                return ComparisonsKt.compareValues(
                        index,
                        CollectionsKt.indexOf(activity.whatsAppPackages, str)
                );
            }
        }
    }
}
