package actions;

import java.util.Comparator;

import app.model.InstalledApp;

import o9.m_2;

import restore.deleted.messages.recoveryapp.ui.SelectedApps;

/**
 * Casts both arguments to InstalledApp, so other element types throw ClassCastException.
 */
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
        switch (sortMode) {
            case 0: {
                // Both modes compare the same pair of values built from whatsAppPackages and each
                // package name, in the same order, so they sort identically.
                return com.bumptech.glide.c_2.r(
                        m_2.z0(activity.whatsAppPackages, ((InstalledApp) obj).packageName), m_2.z0(activity.whatsAppPackages, ((InstalledApp) obj2).packageName));
            }
            default: {
                final Integer index = m_2.z0(activity.whatsAppPackages, ((InstalledApp) obj).packageName);
                final String str = ((InstalledApp) obj2).packageName;
                return com.bumptech.glide.c_2.r(
                        index,
                        m_2.z0(activity.whatsAppPackages, str)
                );
            }
        }
    }
}
