/*
 * Several one-argument callbacks share this class: case_id picks the body, and cont_row_indexes
 * carries the object that body works on. invoke covers rendering collection elements, slicing text
 * by an IntRange, mapping a Throwable, reporting a media save and building player double-tap
 * views. Its list cases pass to onAppsLoaded. That method either reorders installed apps so
 * recommended packages come last and loads them into an adapter, or rebuilds a chat list with date
 * headers. Most bodies cast cont_row_indexes to the type they expect, so a wrong pairing of id and
 * object fails at that cast.
 */
package app.flow.callbacks;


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

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.ranges.IntRange;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.model.MediaFileModel;
import restore.deleted.messages.recoveryapp.ui.DetailMessageActivity;
import restore.deleted.messages.recoveryapp.ui.MediaPickerPreviewActivity;
import restore.deleted.messages.recoveryapp.ui.SelectedApps;
import restore.deleted.messages.utils.UtilsKt;

// Several lambda bodies merged into one class; case_id selects which body runs.
public final class DispatchLambda extends Lambda implements Function1 {
    /**
     * Picks which body invoke and onAppsLoaded run. Ids not handled explicitly, such as 5 or 9, fall
     * into the default branches.
     */
    public final int case_id;
    /**
     * Holds the captured collection in case 4, a CharSequence in 6 and a Function1 in 7. Case 10
     * uses an AppListFragment, 11 a DetailMessageActivity and 12 a MediaPickerPreviewActivity.
     * Case 13 uses a SelectedApps screen, and any other id given to invoke uses a PlayerControls.
     */
    public final Object cont_row_indexes;

    public DispatchLambda(int case_id, Object cont_row_indexes) {
        super(1);
        this.case_id = case_id;
        this.cont_row_indexes = cont_row_indexes;
    }

    /**
     * Cases 10, 11 and 13 go to onAppsLoaded. All of these return the
     * shared unit value.
     */
    @Override
    public final Object invoke(Object entry) {
        Unit unit = Unit.INSTANCE;
        int case_id = this.case_id;
        Object cont_row_indexes = this.cont_row_indexes;
        switch (case_id) {
            case 4:
                // When an element is the captured collection itself, it gets a fixed label instead
                // of its own string form, which would render the containing collection again.
                return entry == cont_row_indexes ? "(this Collection)" : String.valueOf(entry);
            case 6: {
                IntRange range = (IntRange) entry;
                s7.i0_2.h("it", range);
                CharSequence charSequence = (CharSequence) cont_row_indexes;
                s7.i0_2.h("<this>", charSequence);
                // An IntRange includes its last value but subSequence excludes its end, hence the
                // + 1. For example, range 1..3 on "abcde" gives "bcd".
                return charSequence.subSequence(range.getFirst(), range.getLast() + 1).toString();
            }
            case 7: {
                Throwable th2 = (Throwable) entry;
                Function1 mapper = (Function1) cont_row_indexes;
                Object result;
                try {
                    // The mapped Throwable is kept if either s7.i0_2.b test passes: the first
                    // compares the two messages, the second the mapped message against
                    // th2.toString(). If both fail, the result is null.
                    Throwable mapped = (Throwable) mapper.invoke(th2);
                    result = mapped;
                    if (!s7.i0_2.b(th2.getMessage(), mapped.getMessage()) && !s7.i0_2.b(mapped.getMessage(), th2.toString())) {
                        result = null;
                    }
                } catch (Throwable th3) {
                    // Anything the mapper or the message checks throw is stored as a
                    // Result.Failure, and the return turns that into null instead of rethrowing.
                    // This includes the NullPointerException raised when the mapper returns null.
                    result = ResultKt.createFailure(th3);
                }
                return result instanceof Result.Failure ? null : result;
            }
            case 10:
                onAppsLoaded((List) entry);
                return unit;
            case 11:
                onAppsLoaded((List) entry);
                return unit;
            case 12: {
                // false: nothing was copied, so no saved message is shown.
                if (!((Boolean) entry).booleanValue()) {
                    return unit;
                }
                MediaPickerPreviewActivity mediaPickerPreviewActivity = (MediaPickerPreviewActivity) cont_row_indexes;
                MediaFileModel mediaFileModel = mediaPickerPreviewActivity.selectedItem;
                s7.i0_2.f(mediaFileModel);
                MediaFileModel mediaFileModel2 = mediaPickerPreviewActivity.selectedItem;
                // An item already marked downloaded gets the already-saved text instead of a
                // success text. Whichever string is chosen goes through postToMainThread, unless
                // getString returned null.
                if (mediaFileModel2 != null && mediaFileModel2.getDownloaded()) {
                    String string = mediaPickerPreviewActivity.getString(R.string.file_already_saved);
                    if (string != null) {
                        mediaPickerPreviewActivity.postToMainThread(string);
                    }
                } else {
                    MediaFileModel mediaFileModel3 = mediaPickerPreviewActivity.selectedItem;
                    s7.i0_2.f(mediaFileModel3);
                    if (java.util.Collections.singletonList(mediaFileModel3).size() > 1) {
                        String string2 = mediaPickerPreviewActivity.getString(R.string.all_files_saved_successfully);
                        if (string2 != null) {
                            mediaPickerPreviewActivity.postToMainThread(string2);
                        }
                    } else {
                        String string3 = mediaPickerPreviewActivity.getString(R.string.file_saved_successfully);
                        if (string3 != null) {
                            mediaPickerPreviewActivity.postToMainThread(string3);
                        }
                    }
                }
                return unit;
            }
            case 13:
                onAppsLoaded((List) entry);
                return unit;
            default: {
                // entry is a view id looked up in playerView. If no view has that id, the
                // DoubleTapView gets null for the view and for both children.
                int intValue3 = ((Number) entry).intValue();
                View findViewById = ((app.player.PlayerControls) cont_row_indexes).playerView.findViewById(intValue3);
                return new app.player.DoubleTapView(findViewById, findViewById != null ? (TextView) findViewById.findViewById(R.id.doubleTapIncrementTv) : null, findViewById != null ? (ImageView) findViewById.findViewById(R.id.doubleTapBg) : null);
            }
        }
    }

    /**
     * Ids 10 and 11 have their own branches, and every other id, 13 included, takes the
     * SelectedApps branch. An empty list leaves the adapter or message list empty after the
     * refresh.
     */
    public final void onAppsLoaded(List list) {
        int case_id = this.case_id;
        Object obj = this.cont_row_indexes;
        switch (case_id) {
            case 10: {
                Log.e("restore", "fetchInstalledApps: fetch apps :::::trn::" + list);
                app.permission.AppListFragment appListFragment = (app.permission.AppListFragment) obj;
                s7.i0_2.f(list);
                // allItems keeps the list as received. Only the adapter gets the reordered copy
                // built below.
                appListFragment.allItems = list;
                Set packages = appListFragment.recommendedPackages;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    if (packages.contains(((apps.InstalledApp) obj2).packageName)) {
                        arrayList.add(obj2);
                    }
                }
                List recommended = kotlin.collections.CollectionsKt.sortedWith(arrayList, java.util.Comparator.comparingInt(app -> kotlin.collections.CollectionsKt.indexOf(appListFragment.recommendedPackages, ((apps.InstalledApp) app).packageName)));
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : list) {
                    if (!packages.contains(((apps.InstalledApp) obj3).packageName)) {
                        arrayList2.add(obj3);
                    }
                }
                // sortedWith is stable, so this name sort replaces the package-position order from
                // the step above. That order survives only among apps with equal appName.
                Collection sortedRecommended = kotlin.collections.CollectionsKt.sortedWith(recommended, java.util.Comparator.comparing(app -> ((apps.InstalledApp) app).appName));
                // Non-recommended apps sorted by name come first and recommended ones follow. For
                // example, Maps, Chat (recommended) and Books become Books, Maps, Chat.
                ArrayList combined = new ArrayList(kotlin.collections.CollectionsKt.plus((Iterable) kotlin.collections.CollectionsKt.sortedWith(arrayList2, java.util.Comparator.comparing(app -> ((apps.InstalledApp) app).appName)), sortedRecommended));
                System.out.println((Object) ("fetchRecommendedPackages :: " + combined));
                app.files.ui.AppSelectAdapter appAdapter = appListFragment.getAppAdapter();
                appAdapter.getClass();
                ArrayList allApps = appAdapter.allApps;
                // allApps is refilled in place with the combined elements, while apps refers to
                // the combined list itself. notifyDataSetChanged() runs only after both are set.
                allApps.clear();
                allApps.addAll(combined);
                appAdapter.apps = combined;
                appAdapter.notifyDataSetChanged();
                return;
            }
            case 11: {
                Log.e("tarin", "setRecyclerView:  i am her");
                s7.i0_2.f(list);
                // Sorting by ascending timestamp puts the oldest message first, so the header
                // check compares each message with the one before it.
                List sorted = kotlin.collections.CollectionsKt.sortedWith(list, java.util.Comparator.comparingLong(m -> ((app.messages.MessageItem) m).timestamp));
                DetailMessageActivity detailMessageActivity = (DetailMessageActivity) obj;
                // Clearing first keeps a repeated load from appending a second copy of the
                // conversation.
                detailMessageActivity.messages.clear();
                for (int i10 = 0; i10 < sorted.size(); i10++) {
                    ArrayList messageList = detailMessageActivity.messages;
                    // A date header goes before the first message and wherever the day changes.
                    if (i10 <= 0 || UtilsKt.getDayOfMonth(((app.messages.MessageItem) sorted.get(i10)).timestamp) != UtilsKt.getDayOfMonth(((app.messages.MessageItem) sorted.get(i10 - 1)).timestamp)) {
                        String str;
                        // The header reads the today string when this message's getDayOfMonth
                        // value equals that of the current time. Otherwise the timestamp is
                        // formatted as dd-MM-yyyy in the default locale.
                        if (UtilsKt.getDayOfMonth(((app.messages.MessageItem) sorted.get(i10)).timestamp) == UtilsKt.getDayOfMonth(System.currentTimeMillis())) {
                            str = detailMessageActivity.getString(R.string.today);
                        } else {
                            Locale locale = Locale.getDefault();
                            str = new SimpleDateFormat("dd-MM-yyyy", locale).format(Long.valueOf(((app.messages.MessageItem) sorted.get(i10)).timestamp));
                        }
                        s7.i0_2.f(str);
                        messageList.add(new app.dialog.DateHeader(str));
                    }
                    messageList.add(sorted.get(i10));
                }
                // The adapter is refreshed only after the list is fully rebuilt. The
                // DetailDelayedTask is then posted on the recycler view to run 200 ms later.
                detailMessageActivity.updateAdapterData();
                app.binding.ChatScreenBaseBinding binding = detailMessageActivity.getBinding();
                binding.messagesRecyclerView.postDelayed(new actions.DetailDelayedTask(detailMessageActivity, 0), 200L);
                return;
            }
            default: {
                Log.e("restore", "fetchInstalledApps: fetch apps :::::trn::" + list);
                SelectedApps selectedApps = (SelectedApps) obj;
                s7.i0_2.f(list);
                // This raw value is replaced below by the reordered list, so in this branch
                // allItems ends up matching what the adapter shows.
                selectedApps.allItems = list;
                Set packages = selectedApps.whatsAppPackages;
                ArrayList arrayList = new ArrayList();
                for (Object obj2 : list) {
                    if (packages.contains(((apps.InstalledApp) obj2).packageName)) {
                        arrayList.add(obj2);
                    }
                }
                // Recommended apps keep the PackageOrderComparator order and, unlike case 10, are
                // not re-sorted by name. They are appended after the others, which are sorted by
                // AppComparator(19).
                List recommended = kotlin.collections.CollectionsKt.sortedWith(arrayList, new actions.PackageOrderComparator(selectedApps, 0));
                ArrayList arrayList2 = new ArrayList();
                for (Object obj3 : list) {
                    if (!packages.contains(((apps.InstalledApp) obj3).packageName)) {
                        arrayList2.add(obj3);
                    }
                }
                Collection collection = (Collection) recommended;
                selectedApps.allItems = kotlin.collections.CollectionsKt.plus((Iterable) kotlin.collections.CollectionsKt.sortedWith(arrayList2, new sorting.AppComparator(19)), collection);
                String message = "fetchRecommendedPackages :: " + String.valueOf(selectedApps.allItems);
                PrintStream out = System.out;
                out.println((Object) message);
                out.println((Object) "Dj waly babu:: 01");
                app.files.ui.AppSelectAdapter appAdapter = selectedApps.getAppAdapter();
                List list3 = selectedApps.allItems;
                appAdapter.getClass();
                s7.i0_2.h("appsList", list3);
                // allApps is refilled with the elements of the reordered list, and apps refers to
                // that list itself.
                ArrayList allApps = appAdapter.allApps;
                allApps.clear();
                allApps.addAll((Collection) list3);
                appAdapter.apps = list3;
                appAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
