/*
 * Handles the three buttons of the SelectedApps screen, chosen by action. Action 0 closes the
 * screen. Action 1 hands the chosen apps and the stored items to DeleteViewModel, then moves on to
 * the permission screen or the main screen. Any other value toggles select-all in the app list.
 * Every branch works on the activity passed to the constructor.
 */
package actions;

import s7.i0_2;

import android.content.Intent;
import android.view.View;

import java.util.ArrayList;
import java.util.Set;

import entries.AppEntry;
import apps.InstalledApp;
import prefs.PreferenceStore;
import app.deleted.DeleteViewModel;

import kotlin.collections.CollectionsKt;

import restore.deleted.messages.recoveryapp.ui.MainActivity;
import restore.deleted.messages.recoveryapp.ui.SelectedApps;
import restore.deleted.messages.recoveryapp.ui.permissionActivity;
import restore.deleted.messages.utils.UtilsKt;


public final class SelectedAppsClickListener implements View.OnClickListener {
    public final int action;

    public final SelectedApps activity;

    public SelectedAppsClickListener(final SelectedApps selectedApps, final int action) {
        this.action = action;
        this.activity = selectedApps;
    }

    @Override
    public final void onClick(View view) {
        final int action = this.action;
        final SelectedApps selectedApps = this.activity;
        switch (action) {
            case 0: {
                int i = SelectedApps.initialCount;
                i0_2.h("this$0", selectedApps);
                UtilsKt.hideKeyboard(selectedApps);
                // backNavigation decides whether MainActivity is opened before finishing; when it
                // is false, the screen just finishes and returns to whatever lies beneath it in
                // the back stack.
                if (selectedApps.backNavigation) {
                    selectedApps.startActivity(new Intent(selectedApps, MainActivity.class));
                }
                selectedApps.finish();
                break;
            }
            case 1: {
                int i2 = SelectedApps.initialCount;
                i0_2.h("this$0", selectedApps);
                // selectedItems is copied into a new Set here, so later changes to the activity's
                // list do not reach the view model, and duplicate items collapse into one.
                Set pacsDel = CollectionsKt.toSet(selectedApps.selectedItems);
                ArrayList it = selectedApps.getAppAdapter().selectedApps;
                // Every selected app is reduced to an AppEntry of package and app name. The
                // view model gets these together with the stored items.
                final ArrayList appEntries = new ArrayList(it.size());
                for (Object item : it) {
                    appEntries.add(new AppEntry(((InstalledApp) item).packageName, ((InstalledApp) item).appName));
                }
                final Set set1 = CollectionsKt.toSet(appEntries);
                DeleteViewModel viewModel2 = (DeleteViewModel) selectedApps.viewModel.getValue();
                viewModel2.updateSelection(set1, pacsDel);
                final PreferenceStore fileHelper = UtilsKt.createFileHelper(selectedApps);
                // showPermissionKey defaults to true, so when nothing is stored the permission
                // screen opens. That screen is started without finishing this one, whereas the
                // main-screen path below finishes it.
                if (fileHelper.prefs.getBoolean(fileHelper.showPermissionKey, true)) {
                    final String str = "check the pacakge names  0: " + selectedApps.selectedAppType;
                    System.out.println((Object) str);
                    final Intent intent = new Intent(selectedApps, permissionActivity.class);
                    intent.putExtra("whatsappExist", selectedApps.selectedAppType);
                    selectedApps.startActivity(intent);
                } else {
                    final Intent intent = new Intent(selectedApps, MainActivity.class);
                    intent.setFlags(67108864);
                    selectedApps.startActivity(intent);
                    selectedApps.finish();
                }
                break;
            }
            default: {
                int i3 = SelectedApps.initialCount;
                i0_2.h("this$0", selectedApps);
                // Selection state lives in the adapter, so this branch leaves the view model
                // untouched until action 1 runs.
                selectedApps.getAppAdapter().toggleSelectAll();
            }
        }
    }
}
