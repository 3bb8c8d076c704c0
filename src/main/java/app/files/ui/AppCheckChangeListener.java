/*
 * Keeps AppSelectAdapter.selectedApps in step with one row's check box. Checking adds the bound
 * InstalledApp once, unchecking removes it, and in both cases the whole list is sent to the
 * adapter's MessagesLoadedListener.
 */
package app.files.ui;

import s7.Intrinsics;

import android.util.Log;
import android.widget.CompoundButton;

import java.util.ArrayList;

import apps.InstalledApp;


public final class AppCheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AppSelectAdapter adapter;
    public final InstalledApp app;

    public AppCheckChangeListener(AppSelectAdapter appSelectAdapter, InstalledApp installedApp) {
        this.adapter = appSelectAdapter;
        this.app = installedApp;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        AppSelectAdapter appSelectAdapter = this.adapter;
        Intrinsics.h("this$0", appSelectAdapter);
        InstalledApp installedApp = this.app;
        Intrinsics.h("$app", installedApp);
        ArrayList arrayList = appSelectAdapter.selectedApps;
        if (z) {
            Log.e("restore", "onBindViewHolder: is checked");
            // The contains test prevents a duplicate entry when the box is checked for an app that
            // is already chosen, for example after a row click.
            if (!arrayList.contains(installedApp)) {
                arrayList.add(installedApp);
            }
        } else {
            Log.e("restore", "onBindViewHolder: is un checked");
            arrayList.remove(installedApp);
        }
        appSelectAdapter.listener.onMessagesLoaded(arrayList);
    }
}
