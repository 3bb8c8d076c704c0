/*
 * Handles clicks for several controls of AppListFragment through one listener class, with the kind
 * fixed at construction choosing the action. Kind 0 commits the apps picked in the adapter to
 * DeleteViewModel. When a recommended package is picked and the preference store is not available,
 * kind 0 opens permissionActivity instead. Kind 1 switches the screen to the add-apps layout, kind
 * 2 toggles select-all, and any other kind only focuses the search box. Each branch reads and
 * writes the fragment's fields and binding directly, so the fragment's view must exist when a
 * click arrives.
 */
package app.permission;

import checks.Intrinsics;

import android.content.Intent;
import android.view.View;

import kotlin.Lazy;

import apps.InstalledApp;


import kotlin.collections.CollectionsKt;

import entries.AppEntry;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import app.deleted.DeleteViewModel;

import prefs.PreferenceStore;

import restore.deleted.messages.recoveryapp.ui.permissionActivity;
import restore.deleted.messages.utils.UtilsKt;

public final class ClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1 or 2, with any other value giving the search-focus
     * action.
     */
    public final int kind;
    public final AppListFragment fragment;

    public ClickHandler(AppListFragment listFragment, int i) {
        this.kind = i;
        this.fragment = listFragment;
    }

    @Override
    public final void onClick(View view) {

        int i = this.kind;
        AppListFragment listFragment = this.fragment;

        switch (i) {
            case 0:
                Intrinsics.checkParameterIsNotNull("this$0", listFragment);
                System.out.println("yes its add button click");
                // addMode is set before any other step, so it stays true even when this branch
                // ends by launching the permission screen.
                listFragment.addMode = true;

                listFragment.getBinding().searchInput.requestFocus();
                listFragment.getBinding().searchInput.setFocusableInTouchMode(true);
                listFragment.getBinding().searchInput.setFocusable(true);
                {
                    // Whether any selected package is one of the recommended packages
                    boolean z = false;
                    Set selectedPackages = listFragment.selectedPackageNames;
                    // A Set is always a Collection, so this test reduces to a non-empty check, and
                    // an empty selection leaves z false and takes the direct-save path. Example:
                    // with selected {a, b} and b recommended, z becomes true at b and the loop
                    // stops.
                    if (!(selectedPackages instanceof Collection) || !selectedPackages.isEmpty()) {
                        Iterator it = selectedPackages.iterator();
                        while (it.hasNext()) {
                            if (listFragment.recommendedPackages.contains((String) it.next())) {
                                z = true;
                                break;
                            }
                        }
                    }
                    Lazy viewModelRef = listFragment.viewModelRef;
                    if (!z) {
                        // Snapshot of the entries already stored, passed to updateSelection as the
                        // second argument next to the new selection.
                        Set storedEntries = CollectionsKt.toSet((Iterable) listFragment.dbAppEntries);

                        ArrayList appsArrayList = listFragment.getAppSelectAdapter().selectedApps;

                        // Each selected InstalledApp becomes an AppEntry of its package name and
                        // app name. toSet then collapses any entries that AppEntry's equality
                        // treats as the same.
                        Collection entryList = new ArrayList<>(appsArrayList.size());
                        for (InstalledApp app : (ArrayList<InstalledApp>) appsArrayList) {
                            entryList.add(new AppEntry(app.packageName, app.appName));
                        }
                        Set entrySet = CollectionsKt.toSet(entryList);
                        ((DeleteViewModel) viewModelRef.getValue()).updateSelection(entrySet, storedEntries);
                        // Runs after updateSelection, so the added list is refreshed only once the
                        // new selection has been handed to the view model.
                        listFragment.updateAddedList();
                        FragmentActivity activity = listFragment.getActivity();
                        if (activity != null) {
                            UtilsKt.hideKeyboard(activity);
                        }
                    } else {
                        System.out.println("yes its exist in list :: recommended packages 00 ");
                        FragmentActivity activity2 = listFragment.getActivity();
                        // Recommended packages are saved directly only when the fragment has an
                        // activity and the store from createFileHelper reports isAvailable; in
                        // every other case the permission screen is launched.
                        if (activity2 != null && UtilsKt.createFileHelper(activity2).isAvailable()) {
                            System.out.println("yes its exist in list :: recommended packages 01 ");
                            // Repeats the save sequence of the branch where no recommended package
                            // is selected.
                            Set storedEntries2 = CollectionsKt.toSet((Iterable) listFragment.dbAppEntries);
                            ArrayList appsArrayList2 = listFragment.getAppSelectAdapter().selectedApps;
                            Collection entryList2 = new ArrayList<>(appsArrayList2.size());
                            for (InstalledApp app : (ArrayList<InstalledApp>) appsArrayList2) {
                                entryList2.add(new AppEntry(app.packageName, app.appName));
                            }
                            Set entrySet2 = CollectionsKt.toSet(entryList2);
                            ((DeleteViewModel) viewModelRef.getValue()).updateSelection(entrySet2, storedEntries2);
                            listFragment.updateAddedList();
                            FragmentActivity activity3 = listFragment.getActivity();
                            if (activity3 != null) {
                                UtilsKt.hideKeyboard(activity3);
                            }
                        } else {
                            FragmentActivity activity4 = listFragment.getActivity();
                            // When getActivity() returns null there is no store, so the clear is
                            // skipped, but the intent below is still launched.
                            PreferenceStore blocksIPreferenceStore2 = activity4 != null ? UtilsKt.createFileHelper(activity4) : null;
                            if (blocksIPreferenceStore2 != null) {
                                blocksIPreferenceStore2.clear();
                            }
                            Intent intent = new Intent(listFragment.getActivity(), permissionActivity.class);
                            // Passes the fragment's whatsappInstalled flag and a "finish" marker
                            // to permissionActivity. The launch goes through the fragment's
                            // permissionLauncher.
                            intent.putExtra("whatsappExist", listFragment.whatsappInstalled);
                            intent.putExtra("finish", "finish");
                            listFragment.permissionLauncher.launch(intent);
                        }
                    }

                    return;
                }
            case 1:
                Intrinsics.checkParameterIsNotNull("this$0", listFragment);
                System.out.println("added apps show"); {
                    View view2 = listFragment.getBinding().addAppsBtn;
                    Intrinsics.checkExpressionValueIsNotNull("addAppsBtn", view2);
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE, so the add button, the
                    // add-apps layout and select-all appear while the added-apps layout is removed
                    // from the layout.
                    view2.setVisibility(0);

                    // Setting null text empties the search field before it takes focus.
                    listFragment.getBinding().searchInput.setText(null);
                    listFragment.getBinding().searchInput.requestFocus();
                    listFragment.getBinding().searchInput.setFocusableInTouchMode(true);
                    listFragment.getBinding().searchInput.setFocusable(true);
                    View view3 = listFragment.getBinding().addedAppsLayout;
                    Intrinsics.checkExpressionValueIsNotNull("addedAppsLayout", view3);
                    view3.setVisibility(8);
                    View view4 = listFragment.getBinding().addAppsLayout;
                    Intrinsics.checkExpressionValueIsNotNull("addAppsLayout", view4);
                    view4.setVisibility(0);
                    View view5 = listFragment.getBinding().selectAll;
                    Intrinsics.checkExpressionValueIsNotNull("selectAll", view5);
                    view5.setVisibility(0);
                    FragmentActivity activity5 = listFragment.getActivity();
                    // The keyboard helper runs only while the fragment is attached to an activity.
                    if (activity5 != null) {
                        UtilsKt.hideKeyboard(activity5);
                    }
                    return;
                }
            case 2:
                Intrinsics.checkParameterIsNotNull("this$0", listFragment);
                // The select-all state lives in the adapter, and this click only flips it.
                listFragment.getAppSelectAdapter().toggleSelectAll();
                return;
            default:
                Intrinsics.checkParameterIsNotNull("this$0", listFragment);
                System.out.println("search click");
                // Only requests focus; unlike kind 1, the current search text is kept.
                listFragment.getBinding().searchInput.requestFocus();
                listFragment.getBinding().searchInput.setFocusableInTouchMode(true);
                listFragment.getBinding().searchInput.setFocusable(true);
                return;
        }
    }
}
