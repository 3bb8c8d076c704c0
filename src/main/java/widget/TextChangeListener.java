/*
 * One TextWatcher shared across several screens; the kind chosen at construction decides what
 * target is cast to and what each edit does. Kind 2 filters an app list on an AppListFragment.
 * Kind 3 enables or disables buttonPermit on a FeedbackBottomSheet. Kind 4 finds and scrolls to
 * matching message rows on a DetailMessageActivity. Kind 5 runs a message search on MainActivity,
 * and kind 0 or any unlisted value filters apps on SelectedApps.
 */
package widget;

import runtime.Checks;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import actions.DetailActionListener;
import actions.PackageOrderComparator;
import app.files.ui.AddedAppsAdapter;
import app.files.ui.MessageDetailAdapter;
import app.files.ui.MessageListAdapter;
import app.permission.AppListFragment;
import kotlin.collections.CollectionsKt;
import app.binding.ChatScreenBaseBinding;
import app.binding.FeedbackSheetBaseBinding;
import app.binding.MainScreenBaseBinding;
import entries.AppEntry;
import app.feedback.FeedbackBottomSheet;
import app.messages.MessageItem;
import apps.InstalledApp;
import sorting.AppComparator;
import kotlin.text.StringsKt;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.ui.DetailMessageActivity;
import restore.deleted.messages.recoveryapp.ui.MainActivity;
import restore.deleted.messages.recoveryapp.ui.SelectedApps;

public final class TextChangeListener implements TextWatcher {
    // Selects which screen's text field this watcher serves.
    public final int kind;
    /**
     * Must be of the type that the kind casts it to, or the first cast in a callback throws
     * ClassCastException; it is never null-checked.
     */
    public final Object target;

    public TextChangeListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Only kinds 3 and 5 act here. Android calls this after onTextChanged, so for kind 3 the
     * trimmed check below sets the final button state.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
        String description;
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 3:
                description = String.valueOf(editable);
                // Trimming makes whitespace-only text count as empty. For "  " (length 2),
                // onTextChanged enabled the button, and this check turns it off again.
                if (StringsKt.trim((CharSequence) description).toString().length() == 0) {
                    System.out.println("descriptionFeedback---> null");
                    FeedbackBottomSheet feedbackBottomSheet = (FeedbackBottomSheet) obj;
                    // Enabled, background and clickable state change together, so the button's
                    // look matches whether it responds.
                    feedbackBottomSheet.getBinding4().buttonPermit.setEnabled(false);
                    FeedbackSheetBaseBinding binding4 = feedbackBottomSheet.getBinding4();
                    Drawable drawable = feedbackBottomSheet.getResources().getDrawable(R.drawable.round_button_disable, null);
                    binding4.buttonPermit.setBackground(drawable);
                    feedbackBottomSheet.getBinding4().buttonPermit.setClickable(false);
                    return;
                } else {
                    System.out.println("descriptionFeedback---> not null");
                    FeedbackBottomSheet feedbackBottomSheet2 = (FeedbackBottomSheet) obj;
                    feedbackBottomSheet2.getBinding4().buttonPermit.setEnabled(true);
                    FeedbackSheetBaseBinding binding42 = feedbackBottomSheet2.getBinding4();
                    Drawable drawable2 = feedbackBottomSheet2.getResources().getDrawable(R.drawable.enable_button, null);
                    binding42.buttonPermit.setBackground(drawable2);
                    feedbackBottomSheet2.getBinding4().buttonPermit.setClickable(true);
                    return;
                }
            case 5:
                // Kind 5 hides the chat title and the message list before every search, whatever
                // the new text is.
                MainActivity ma = (MainActivity) obj;
                MainScreenBaseBinding mainScreenBaseBinding = ma.binding;
                // binding is read from the activity three times and each read is checked;
                // throwUninitialized is followed by throw null so the branch never falls through.
                if (mainScreenBaseBinding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                mainScreenBaseBinding.chatTitleText.setVisibility(8);
                MainScreenBaseBinding mainScreenBaseBinding2 = ma.binding;
                if (mainScreenBaseBinding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                mainScreenBaseBinding2.recyclerViewMessageList.setVisibility(8);
                MainScreenBaseBinding mainScreenBaseBinding3 = ma.binding;
                if (mainScreenBaseBinding3 != null) {
                    // Reads searchEditText again rather than the Editable passed in, and trims it,
                    // so "  cat " searches for "cat".
                    String search = StringsKt.trim(mainScreenBaseBinding3.searchEditText.getText().toString()).toString();
                    // Whitespace-only text trims to "" and takes the else branch, which also
                    // resets the adapter's searchQuery to "".
                    if (search.length() > 0) {
                        ma.searchMessages(search);
                        return;
                    } else {
                        ma.searchMessages("");
                        MessageListAdapter listAdapter = ma.getMessageAdapter();
                        listAdapter.searchQuery = "";
                        return;
                    }
                } else {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
            default:
                return;
        }
    }

    /**
     * No kind needs the text as it was before a change, so this stays empty.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Kinds 2 to 4 and the default branch act here. Kind 1 does nothing, and kind 5 leaves its
     * work to afterTextChanged.
     */
    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        boolean hasItems;
        List filteredApps;
        int kind = this.kind;
        // View.GONE, the hidden value in later branches.
        int ordinal = 8;
        Object obj = this.target;
        switch (kind) {
            case 1:
                return;
            case 2:
                String query = String.valueOf(charSequence);
                AppListFragment appListFragment = (AppListFragment) obj;
                // The list being filtered depends on what is showing: when addedAppsLayout is
                // visible (0) the added apps are filtered, otherwise all installed apps.
                if (appListFragment.getBinding().addedAppsLayout.getVisibility() == 0) {
                    System.out.println((Object) "the item add filter list apps 000 :");
                    // An empty query uses the full list itself, not a copy. A non-empty one keeps
                    // each entry whose appName contains the query ignoring case, so "no" matches
                    // both "Notes" and "Piano".
                    if (query.length() > 0) {
                        Collection collection = appListFragment.addedApps;
                        ArrayList arrayList = new ArrayList();
                        for (Object item : collection) {
                            if (StringsKt.contains(((AppEntry) item).appName, query, true)) {
                                arrayList.add(item);
                            }
                        }
                        filteredApps = arrayList;
                    } else {
                        filteredApps = appListFragment.addedApps;
                    }
                    View textView = appListFragment.getBinding().noMediaFound;
                    hasItems = !filteredApps.isEmpty();
                    // The empty-state text shows only when nothing matches.
                    textView.setVisibility(hasItems ? ordinal : 0);
                    System.out.println((Object) "no serach found");
                    AddedAppsAdapter adapter = (AddedAppsAdapter) appListFragment.lazyAddedAppsAdapter.getValue();
                    System.out.println((Object) ("the list of: " + filteredApps + " , query  " + query));
                    // The adapter's own list is refilled in place, its searchQuery is updated in
                    // between, and then the whole list is refreshed with notifyDataSetChanged.
                    adapter.items.clear();
                    adapter.searchQuery = query;
                    adapter.items.addAll(filteredApps);
                    adapter.notifyDataSetChanged();
                    return;
                }
                System.out.println((Object) "the item add filter list apps 111 :");
                if (query.length() > 0) {
                    Iterable installedApps = (Iterable) appListFragment.allItems;
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it = installedApps.iterator();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (StringsKt.contains(((InstalledApp) next).appName, query, true)) {
                            arrayList2.add(next);
                        }
                    }
                    filteredApps = arrayList2;
                } else {
                    filteredApps = appListFragment.allItems;
                }
                View textView2 = appListFragment.getBinding().noMediaFound2;
                hasItems = !filteredApps.isEmpty();
                // This branch uses noMediaFound2. The add button and the select-all switch show
                // only when at least one app matches, so an empty result hides them.
                textView2.setVisibility(hasItems ? 8 : 0);
                System.out.println((Object) "no serach found 00 ");
                View appCompatButton = appListFragment.getBinding().addAppsBtn;
                Collection collection2 = (Collection) filteredApps;
                appCompatButton.setVisibility(!collection2.isEmpty() ? 0 : 8);
                View switchCompat = appListFragment.getBinding().selectAll;
                boolean hasApps = !collection2.isEmpty();
                switchCompat.setVisibility(hasApps ? 0 : ordinal);
                // Matches are sorted with AppComparator(7) before they are passed with the query
                // to setFilteredItems.
                appListFragment.getAppAdapter().setFilteredItems(query, CollectionsKt.sortedWith((Iterable) filteredApps, new AppComparator(7)));
                return;
            case 3:
                Integer length;
                if (charSequence != null) {
                    length = Integer.valueOf(charSequence.length());
                } else {
                    length = null;
                }
                System.out.println("maxLength is: " + length);
                int intValue = length.intValue();
                FeedbackBottomSheet feedbackBottomSheet = (FeedbackBottomSheet) obj;
                // The toast appears on every change that leaves the text at or above
                // maxMessageLength, so editing at the limit shows it again each time.
                if (intValue >= feedbackBottomSheet.maxMessageLength) {
                    Toast.makeText(feedbackBottomSheet.getContext(), feedbackBottomSheet.getString(R.string.maximum_length_reached), 0).show();
                }
                if (length.intValue() == 0) {
                    System.out.println("descriptionFeedback---> length is 0");
                    feedbackBottomSheet.getBinding4().buttonPermit.setEnabled(false);
                    FeedbackSheetBaseBinding binding4 = feedbackBottomSheet.getBinding4();
                    Drawable drawable = feedbackBottomSheet.getResources().getDrawable(R.drawable.round_button_disable, null);
                    binding4.buttonPermit.setBackground(drawable);
                    feedbackBottomSheet.getBinding4().buttonPermit.setClickable(false);
                    return;
                }
                System.out.println("descriptionFeedback---> length is not 0");
                System.out.println("descriptionFeedback---> not null");
                feedbackBottomSheet.getBinding4().buttonPermit.setEnabled(true);
                FeedbackSheetBaseBinding binding42 = feedbackBottomSheet.getBinding4();
                Drawable drawable2 = feedbackBottomSheet.getResources().getDrawable(R.drawable.enable_button, null);
                binding42.buttonPermit.setBackground(drawable2);
                feedbackBottomSheet.getBinding4().buttonPermit.setClickable(true);
                return;
            case 4:
                DetailMessageActivity detailActivity = (DetailMessageActivity) obj;
                String searchQuery = String.valueOf(charSequence);
                // The raw text is stored as highlightPattern before any check, so an empty query
                // sets it to "".
                detailActivity.highlightPattern = searchQuery;
                if (searchQuery.length() > 0) {
                    MessageDetailAdapter adapter2 = detailActivity.getAdapter();
                    String str = detailActivity.highlightPattern;
                    adapter2.searchQuery = str;
                    // Pattern.quote makes the query literal, so characters such as "." or "("
                    // match themselves instead of acting as regex syntax.
                    String quote = Pattern.quote(str);
                    filteredApps = new ArrayList();
                    Iterator it2 = adapter2.items.iterator();
                    int index = 0;
                    while (it2.hasNext()) {
                        Object message = it2.next();
                        // index counts every adapter item, MessageItem or not, so each stored
                        // match equals that item's adapter position. The negative check catches
                        // wraparound past Integer.MAX_VALUE.
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        Integer matchIndex = null;
                        if (message instanceof MessageItem) {
                            // The leading \b anchors the match at the start of a word in
                            // groupName. For query "work", items ["work chat", a non-MessageItem,
                            // "network", "my work"] give matches [0, 3], because "network" has no
                            // word boundary before "work".
                            String pattern = "\\b".concat(quote);
                            Pattern compile = Pattern.compile(pattern, 66);
                            CharSequence charSequence2 = ((MessageItem) message).groupName;
                            if (compile.matcher(charSequence2).find()) {
                                matchIndex = Integer.valueOf(index);
                            }
                        }
                        if (matchIndex != null) {
                            ((ArrayList) filteredApps).add(matchIndex);
                        }
                        index = nextIndex;
                    }
                } else {
                    filteredApps = java.util.Collections.emptyList();
                }
                // With at least one match, the adapter is refreshed and scrolled to the first
                // match, and both navigation buttons are enabled.
                if (!((Collection) filteredApps).isEmpty()) {
                    MessageDetailAdapter adapter3 = detailActivity.getAdapter();
                    if (!filteredApps.isEmpty()) {
                        adapter3.notifyDataSetChanged();
                        adapter3.scrollToPosition(((Number) filteredApps.get(0)).intValue());
                    }
                    detailActivity.getBinding().nextMatchButton.setEnabled(true);
                    detailActivity.getBinding().previousMatchButton.setEnabled(true);
                    ChatScreenBaseBinding chatBinding = detailActivity.getBinding();
                    // With more than one match, the next icon gets a fixed color instead of
                    // main_screen_color; the previous icon gets main_screen_color in both cases.
                    int filterColor = filteredApps.size() > 1 ? -7829368
                            : detailActivity.getResources().getColor(R.color.main_screen_color);
                    chatBinding.nextMatchIcon.setColorFilter(filterColor);
                    detailActivity.getBinding().previousMatchIcon.setColorFilter(detailActivity.getResources().getColor(R.color.main_screen_color));
                    // Both listeners receive the same list of match positions and are told apart
                    // by the codes 2 and 3 passed to DetailActionListener.
                    detailActivity.getBinding().nextMatchButton.setOnClickListener(new DetailActionListener(detailActivity, filteredApps, 2));
                    detailActivity.getBinding().previousMatchButton.setOnClickListener(new DetailActionListener(detailActivity, filteredApps, 3));
                    return;
                }
                // No matches, or an empty query, restores the activity's full messages list and
                // disables both buttons.
                detailActivity.getAdapter().setItems(detailActivity.messages);
                detailActivity.getBinding().nextMatchButton.setEnabled(false);
                detailActivity.getBinding().previousMatchButton.setEnabled(false);
                return;
            case 5:
                break;
            default:
                // Kind 0 and every value not listed above land here and treat target as
                // SelectedApps.
                String query2 = String.valueOf(charSequence);
                // Emptying the field drops focus from searchInput, and the full list is then
                // rebuilt below.
                if (query2.length() == 0) {
                    ((SelectedApps) obj).getBinding().searchInput.clearFocus();
                }
                SelectedApps selectedApps = (SelectedApps) obj;
                // A non-empty query keeps apps whose appName contains it ignoring case, sorted
                // with AppComparator(20). The empty-state text shows only when nothing matches,
                // while selectionLayout and buttonPermit show only when something does.
                if (query2.length() > 0) {
                    Iterable allItems = (Iterable) selectedApps.allItems;
                    ArrayList arrayList3 = new ArrayList();
                    for (Object app : allItems) {
                        if (StringsKt.contains(((InstalledApp) app).appName, query2, true)) {
                            arrayList3.add(app);
                        }
                    }
                    View textView3 = selectedApps.getBinding().noMediaFound;
                    textView3.setVisibility(arrayList3.isEmpty() ? 0 : ordinal);
                    View constraintLayout = selectedApps.getBinding().selectionLayout;
                    boolean showSelection = !arrayList3.isEmpty();
                    constraintLayout.setVisibility(showSelection ? 0 : 8);
                    View switchCompat2 = selectedApps.getBinding().buttonPermit;
                    boolean showPermit = !arrayList3.isEmpty();
                    switchCompat2.setVisibility(showPermit ? 0 : ordinal);
                    selectedApps.getAppAdapter().setFilteredItems(query2, CollectionsKt.sortedWith(arrayList3, new AppComparator(20)));
                    return;
                }
                // With no query, allItems is split by whether its packageName is in
                // whatsAppPackages. Each app lands in exactly one part, so the rebuilt list holds
                // every app once.
                Iterable allItems2 = (Iterable) selectedApps.allItems;
                Set whatsAppPackages = selectedApps.whatsAppPackages;
                ArrayList arrayList4 = new ArrayList();
                for (Object recommendedApp : allItems2) {
                    if (whatsAppPackages.contains(((InstalledApp) recommendedApp).packageName)) {
                        arrayList4.add(recommendedApp);
                    }
                }
                // Apps in the set are ordered by a PackageOrderComparator built from this screen;
                // the rest are ordered by AppComparator(21).
                List arrayList5 = CollectionsKt.sortedWith(arrayList4, new PackageOrderComparator(selectedApps, 1));
                Iterable allItems3 = (Iterable) selectedApps.allItems;
                Set whatsAppPackages2 = selectedApps.whatsAppPackages;
                ArrayList arrayList6 = new ArrayList();
                for (Object otherApp : allItems3) {
                    if (!whatsAppPackages2.contains(((InstalledApp) otherApp).packageName)) {
                        arrayList6.add(otherApp);
                    }
                }
                // plus puts the other apps first and the set's apps after them: sorted others [X,
                // Y] and sorted set apps [Z] give [X, Y, Z].
                ArrayList filteredApps2 = (ArrayList) CollectionsKt.plus((Iterable) CollectionsKt.sortedWith(arrayList6, new AppComparator(21)), (Collection) arrayList5);
                System.out.println((Object) ("fetchRecommendedPackages :: " + filteredApps2));
                System.out.println((Object) "Dj waly babu:: 01");
                // As for a query, the views follow whether the rebuilt list has anything.
                selectedApps.getBinding().noMediaFound.setVisibility(filteredApps2.isEmpty() ? 0 : ordinal);
                selectedApps.getBinding().selectionLayout.setVisibility(filteredApps2.isEmpty() ? 8 : 0);
                selectedApps.getBinding().buttonPermit.setVisibility(filteredApps2.isEmpty() ? ordinal : 0);
                // The empty query is passed along with the rebuilt list, so the adapter receives
                // "" as its filter text.
                selectedApps.getAppAdapter().setFilteredItems(query2, filteredApps2);
                return;
        }
    }
}
