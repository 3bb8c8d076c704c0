/*
 * Applies lifecycle observer updates for two screens through one Observer class, with kind
 * choosing how the new value is applied to the target. Kind 0 and the default take a list of
 * AppEntry rows and store it on the screen. Once the screen's full app list is loaded, they mark
 * every installed app whose package name appears in those rows as selected in its adapter. Kind 1
 * rebuilds the fragment's added-apps list sorted by app name and copies it into the added-apps
 * adapter.
 */
package app.permission;

import checks.Intrinsics;

import android.util.Log;

import androidx.lifecycle.Observer;

import app.files.ui.AddedAppsAdapter;

import apps.InstalledApp;


import kotlin.collections.CollectionsKt;

import entries.AppEntry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import restore.deleted.messages.recoveryapp.ui.SelectedApps;

import java.util.Comparator;

public final class ObserverAdapter implements Observer {

    public final int kind;
    /**
     * An AppListFragment for kinds 0 and 1 and a SelectedApps for any other kind; the cast in
     * onChanged fails if the target does not match its kind.
     */
    public final Object target;

    public ObserverAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.l0_2
    public final void onChanged(Object obj) {

        switch (kind) {
            case 0:
                AppListFragment listFragment = (AppListFragment) target;
                List list = (List) obj;
                Intrinsics.checkParameterIsNotNull("this$0", listFragment);
                Intrinsics.checkNotNull(list);
                // The rows are stored even when allItems is still null, and in that case no
                // selection is applied on this call.
                listFragment.dbAppEntries = list;
                List list2 = listFragment.allItems;
                if (list2 != null) {

                    Iterable iterable = (Iterable) list2;
                    ArrayList collection = new ArrayList();
                    // For each installed app the rows are scanned until a package name matches, so
                    // the cost is apps times rows. Example: apps [a, b, c] with rows [c, a] yield
                    // [a, c], in allItems order.
                    for (Object obj2 : iterable) {
                        boolean z = false;
                        InstalledApp app = (InstalledApp) obj2;

                        Iterable iterable2 = (Iterable) list;
                        // An empty row list skips the scan and leaves z false, so nothing is
                        // selected.
                        if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                            Iterator it = iterable2.iterator();
                            while (it.hasNext()) {

                                if (Intrinsics.areEqual(((AppEntry) it.next()).packageName, app.packageName)) {
                                    z = true;
                                    break;
                                }
                            }
                        } else {
                            z = false;
                        }
                        if (z) {
                            collection.add(obj2);
                        }
                    }
                    // addSelectedApps receives only the matching apps; an app with no row is left
                    // out.
                    listFragment.getAppSelectAdapter().addSelectedApps(collection);
                }
                return;
            case 1:
                AppListFragment addedFragment = (AppListFragment) target;
                List entryList = (List) obj;
                Intrinsics.checkParameterIsNotNull("this$0", addedFragment);
                Log.e("restore", "fetchDatabase: size of list form database::" + entryList.size());
                // addedApps is cleared and refilled in place, so anything holding this list sees
                // the new contents.
                ArrayList arrayList = addedFragment.addedApps;
                arrayList.clear();
                // Sorts by appName in its natural order. Kotlin's sortedWith is stable, so equal
                // names keep the order of the rows.
                arrayList.addAll((Collection) CollectionsKt.sortedWith((Iterable) entryList, Comparator.comparing(entry -> ((AppEntry) entry).appName)));
                String concat = "check the pacakge app list size: " +
                        entryList.size() + ", the original list size::" + addedFragment.allItems.size();
                System.out.println((Object) concat);
                // The Lazy creates the adapter on first use. Its items list is then replaced with
                // the sorted entries, and every row is redrawn.
                AddedAppsAdapter adapter = (AddedAppsAdapter) addedFragment.addedAdapter.getValue();
                adapter.getClass();
                Intrinsics.checkParameterIsNotNull("appsList", arrayList);
                ArrayList arrayList2 = adapter.items;
                arrayList2.clear();
                Log.e("restore", "setData: this data is set ::" + arrayList.size());
                // The adapter keeps its own list, so later changes to addedApps do not reach it
                // until the next update.
                arrayList2.addAll(arrayList);
                adapter.notifyDataSetChanged();
                return;
            default:
                SelectedApps screen = (SelectedApps) target;
                List<AppEntry> list4 = (List) obj;
                int i3 = SelectedApps.initialCount;
                Intrinsics.checkParameterIsNotNull("this$0", screen);
                Intrinsics.checkNotNull(list4);
                // Same matching as kind 0, applied to SelectedApps and its app adapter.
                screen.selectedItems = list4;
                List<InstalledApp> list5 = screen.allItems;
                if (list5 != null) {

                    Iterable iterable = (Iterable) list5;
                    ArrayList collection = new ArrayList();
                    for (Object obj2 : iterable) {
                        boolean z = false;
                        InstalledApp app = (InstalledApp) obj2;

                        Iterable iterable2 = (Iterable) list4;
                        if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                            Iterator it = iterable2.iterator();
                            while (it.hasNext()) {

                                if (Intrinsics.areEqual(((AppEntry) it.next()).packageName, app.packageName)) {
                                    z = true;
                                    break;
                                }
                            }
                        } else {
                            z = false;
                        }
                        if (z) {
                            collection.add(obj2);
                        }
                    }
                    screen.getAppAdapter().addSelectedApps(collection);
                }
                return;
        }

    }
}
