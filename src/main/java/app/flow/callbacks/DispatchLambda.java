package app.flow.callbacks;

import app.runtime.Intrinsics;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.model.MediaFileModel;
import restore.deleted.messages.recoveryapp.ui.DetailMessageActivity;
import restore.deleted.messages.recoveryapp.ui.MediaPickerPreviewActivity;
import restore.deleted.messages.recoveryapp.ui.SelectedApps;
import restore.deleted.messages.utils.UtilsKt;

// Several lambda bodies merged into one class; case_id selects which body runs.
public final class DispatchLambda extends aa.j_2 implements z9.l_2 {
    /**
     * Picks which body c and onAppsLoaded run. Ids not handled explicitly, such as 5 or 9, fall
     * into the default branches.
     */
    public final int case_id;
    /**
     * The captured object. Its runtime type depends on case_id, and each branch casts it to the
     * type it expects.
     */
    public final Object cont_row_indexes;

    public DispatchLambda(int case_id, Object cont_row_indexes) {
        super(1);
        this.case_id = case_id;
        this.cont_row_indexes = cont_row_indexes;
    }

    /**
     * Case 0 publishes a non-null failure and then always drops the store's path from l0_2.j, even
     * when th is null. Other ids never return normally here.
     */
    public final void onFailure(Throwable th) {
        int case_id = this.case_id;
        Object obj = this.cont_row_indexes;
        switch (case_id) {
            case 0: {
                if (th != null) {
                    ((l0_2) obj).g.j(new j_2(th));
                }
                // The path is removed while holding l0_2.k. Keep every change to l0_2.j under that
                // same lock.
                Object lock = l0_2.k;
                l0_2 store = (l0_2) obj;
                synchronized (lock) {
                    l0_2.j.remove(store.d().getAbsolutePath());
                }
                return;
            }
            case 8:
                ((qa.h_2) obj).b();
                return;
            default:
                androidx.datastore.preferences.protobuf.i_2.y(obj);
                throw null;
        }
    }

    /**
     * Cases 0 and 8 go to onFailure, and 10, 11 and 13 go to onAppsLoaded. All of these return the
     * shared unit value.
     */
    @Override
    public final Object c(Object entry) {
        n9.k_2 unit = n9.k_2.a;
        int case_id = this.case_id;
        Object cont_row_indexes = this.cont_row_indexes;
        switch (case_id) {
            case 0:
                onFailure((Throwable) entry);
                return unit;
            case 1: {
                Map.Entry entry2 = (Map.Entry) entry;
                Intrinsics.checkNotNullParameter("entry", entry2);
                return o9.m_2.u0((Iterable) ((Collection) cont_row_indexes), j0.j0_2.k((View) entry2.getValue()));
            }
            case 2: {
                String str = (String) entry;
                Intrinsics.checkNotNullParameter("key", str);
                m3.z_2 state = (m3.z_2) cont_row_indexes;
                ArrayList list = state.d;
                Iterable iterable = (Iterable) ((Map) state.h.getValue()).values();
                ArrayList arrayList = new ArrayList();
                for (m3.w_2 item : (Iterable<m3.w_2>) iterable) {
                    o9.l_2.s0(item.b, arrayList);
                }
                return Boolean.valueOf(!o9.m_2.F0((Iterable) ((List) state.k.getValue()), o9.m_2.F0(arrayList, list)).contains(str));
            }
            case 3: {
                m3.k_2 backStackEntry = (m3.k_2) entry;
                Intrinsics.checkNotNullParameter("entry", backStackEntry);
                return new androidx.lifecycle.s_2((o3.l_2) cont_row_indexes, 1, backStackEntry);
            }
            case 4:
                // A collection that contains itself is printed as a placeholder, so formatting
                // never recurses into its own string form.
                return entry == ((o9.a_2) cont_row_indexes) ? "(this Collection)" : String.valueOf(entry);
            case 6: {
                ea.a_2 range = (ea.c_2) entry;
                Intrinsics.checkNotNullParameter("it", range);
                CharSequence charSequence = (CharSequence) cont_row_indexes;
                Intrinsics.checkNotNullParameter("<this>", charSequence);
                // The range is inclusive at both ends, while subSequence excludes its end. So u=2,
                // v=4 on "abcdef" gives "cde".
                return charSequence.subSequence(range.u, range.v + 1).toString();
            }
            case 7: {
                Throwable th2 = (Throwable) entry;
                z9.l_2 mapper = (z9.l_2) cont_row_indexes;
                Object result;
                try {
                    // The mapped throwable is kept only if its message equals the original message
                    // or the original's toString(). For original "x", mapped "x" is kept and
                    // mapped "y" gives null.
                    Throwable mapped = (Throwable) mapper.c(th2);
                    result = mapped;
                    if (!Intrinsics.areEqual(th2.getMessage(), mapped.getMessage()) && !Intrinsics.areEqual(mapped.getMessage(), th2.toString())) {
                        result = null;
                    }
                } catch (Throwable th3) {
                    result = com.bumptech.glide.c_2.s(th3);
                }
                return (Throwable) (result instanceof n9.f_2 ? null : result);
            }
            case 8:
                onFailure((Throwable) entry);
                return unit;
            case 10:
                onAppsLoaded((List) entry);
                return unit;
            case 11:
                onAppsLoaded((List) entry);
                return unit;
            case 12: {
                ((Boolean) entry).booleanValue();
                MediaPickerPreviewActivity mediaPickerPreviewActivity = (MediaPickerPreviewActivity) cont_row_indexes;
                MediaFileModel mediaFileModel = mediaPickerPreviewActivity.currentFile;
                Intrinsics.checkNotNull(mediaFileModel);
                com.bumptech.glide.c_2.J(mediaFileModel);
                MediaFileModel mediaFileModel2 = mediaPickerPreviewActivity.currentFile;
                // A file already marked downloaded gets the already-saved message. Otherwise the
                // message depends on how many entries J returns.
                if (mediaFileModel2 != null && mediaFileModel2.getDownloaded()) {
                    String string = mediaPickerPreviewActivity.getString(R.string.file_already_saved);
                    if (string != null) {
                        mediaPickerPreviewActivity.showMessage(string);
                    }
                } else {
                    MediaFileModel mediaFileModel3 = mediaPickerPreviewActivity.currentFile;
                    Intrinsics.checkNotNull(mediaFileModel3);
                    // A size above 1 picks the all-files message, and 0 or 1 picks the single-file
                    // message.
                    if (com.bumptech.glide.c_2.J(mediaFileModel3).size() > 1) {
                        String string2 = mediaPickerPreviewActivity.getString(R.string.all_files_saved_successfully);
                        if (string2 != null) {
                            mediaPickerPreviewActivity.showMessage(string2);
                        }
                    } else {
                        String string3 = mediaPickerPreviewActivity.getString(R.string.file_saved_successfully);
                        if (string3 != null) {
                            mediaPickerPreviewActivity.showMessage(string3);
                        }
                    }
                }
                return unit;
            }
            case 13:
                onAppsLoaded((List) entry);
                return unit;
            default: {
                // The entry is a view id. If no view has that id, both child views passed on are
                // null too.
                int intValue3 = ((Number) entry).intValue();
                View findViewById = ((doubletap.DoubleTapOverlay) cont_row_indexes).container.findViewById(intValue3);
                return new app.player.DoubleTapView(findViewById, findViewById != null ? (TextView) findViewById.findViewById(R.id.doubleTapIncrementTv) : null, findViewById != null ? (ImageView) findViewById.findViewById(R.id.doubleTapBg) : null);
            }
        }
    }

    /**
     * Case 10 fills an AppListFragment, case 11 a DetailMessageActivity, and the default (case 13)
     * a SelectedApps screen.
     */
    public final void onAppsLoaded(List list) {
        int case_id = this.case_id;
        Object obj = this.cont_row_indexes;
        switch (case_id) {
            case 10: {
                Log.e("restore", "fetchInstalledApps: fetch apps :::::trn::" + list);
                app.permission.AppListFragment appListFragment = (app.permission.AppListFragment) obj;
                Intrinsics.checkNotNull(list);
                // allItems keeps the incoming list before the split and sorting.
                appListFragment.allItems = list;
                Set packages = appListFragment.recommendedPackages;
                ArrayList arrayList = new ArrayList();
                // Apps whose package is in recommendedPackages form one group and all others the
                // second. Every app lands in exactly one group.
                for (Object obj2 : list) {
                    if (packages.contains(((appinfo.InstalledApp) obj2).packageName)) {
                        arrayList.add(obj2);
                    }
                }
                List recommended = o9.m_2.H0(arrayList, new q.f_2(3, appListFragment));
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : list) {
                    if (!packages.contains(((appinfo.InstalledApp) obj3).packageName)) {
                        arrayList2.add(obj3);
                    }
                }
                Collection sortedRecommended = (Collection) o9.m_2.H0((Iterable) recommended, new x.g_2(9));
                ArrayList combined = o9.m_2.F0((Iterable) o9.m_2.H0(arrayList2, new x.g_2(10)), sortedRecommended);
                System.out.println((Object) ("fetchRecommendedPackages :: " + combined));
                app.files.ui.AppSelectAdapter appAdapter = appListFragment.getAppAdapter();
                appAdapter.getClass();
                ArrayList allApps = appAdapter.allApps;
                // allApps is refilled in place with the combined elements, while apps refers to
                // the combined list itself. d() runs only after both are set.
                allApps.clear();
                allApps.addAll(combined);
                appAdapter.apps = combined;
                appAdapter.d();
                return;
            }
            case 11: {
                Log.e("tarin", "setRecyclerView:  i am her");
                Intrinsics.checkNotNull(list);
                List sorted = o9.m_2.H0((Iterable) list, new x.g_2(15));
                DetailMessageActivity detailMessageActivity = (DetailMessageActivity) obj;
                // Clearing first stops a repeated delivery from duplicating messages and headers.
                detailMessageActivity.messages.clear();
                // Messages are added in sorted order, since the day-change check compares each one
                // with the one before it.
                for (int i10 = 0; i10 < sorted.size(); i10++) {
                    ArrayList messageList = detailMessageActivity.messages;
                    // A date header goes before the first message and wherever the day changes.
                    if (i10 <= 0 || UtilsKt.getDayOfMonth(((chat.MessageItem) sorted.get(i10)).timestamp) != UtilsKt.getDayOfMonth(((chat.MessageItem) sorted.get(i10 - 1)).timestamp)) {
                        String str;
                        if (UtilsKt.getDayOfMonth(((chat.MessageItem) sorted.get(i10)).timestamp) == UtilsKt.getDayOfMonth(System.currentTimeMillis())) {
                            str = detailMessageActivity.getString(R.string.today);
                        } else {
                            Locale locale = Locale.getDefault();
                            str = new SimpleDateFormat("dd-MM-yyyy", locale).format(Long.valueOf(((chat.MessageItem) sorted.get(i10)).timestamp));
                        }
                        Intrinsics.checkNotNull(str);
                        messageList.add(new app.dialog.DateHeader(str));
                    }
                    messageList.add(sorted.get(i10));
                }
                detailMessageActivity.updateAdapterData();
                databinding.DetailMessageBinding binding = detailMessageActivity.getBinding();
                // The delayed task runs about 200 ms after posting, once the adapter data has been
                // updated.
                binding.recyclerView.postDelayed(new callbacks.DelayedTask(detailMessageActivity, 0), 200L);
                return;
            }
            default: {
                Log.e("restore", "fetchInstalledApps: fetch apps :::::trn::" + list);
                SelectedApps selectedApps = (SelectedApps) obj;
                Intrinsics.checkNotNull(list);
                // allItems briefly holds the raw list and is replaced below by the combined,
                // sorted one that the adapter receives.
                selectedApps.allItems = list;
                Set packages = selectedApps.whatsAppPackages;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    if (packages.contains(((appinfo.InstalledApp) obj2).packageName)) {
                        arrayList.add(obj2);
                    }
                }
                List recommended = o9.m_2.H0(arrayList, new actions.PackageOrderComparator(selectedApps, 0));
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : list) {
                    if (!packages.contains(((appinfo.InstalledApp) obj3).packageName)) {
                        arrayList2.add(obj3);
                    }
                }
                Collection collection = (Collection) recommended;
                selectedApps.allItems = o9.m_2.F0((Iterable) o9.m_2.H0(arrayList2, new x.g_2(19)), collection);
                String message = "fetchRecommendedPackages :: " + String.valueOf(selectedApps.allItems);
                PrintStream out = System.out;
                out.println((Object) message);
                out.println((Object) "Dj waly babu:: 01");
                app.files.ui.AppSelectAdapter appAdapter = selectedApps.getAppAdapter();
                List list3 = selectedApps.allItems;
                appAdapter.getClass();
                Intrinsics.checkNotNullParameter("appsList", list3);
                ArrayList allApps = appAdapter.allApps;
                allApps.clear();
                allApps.addAll((Collection) list3);
                appAdapter.apps = list3;
                appAdapter.d();
                return;
            }
        }
    }
}
