/*
 * Drives the real main activity under Robolectric against a dataBase seeded with two watched
 * packages. It checks the chats list, the app strip's filter, the search, selection and delete,
 * rotation and navigation through the views and adapters the screen exposes. Database writes and
 * counts go through onDatabase on a worker thread. UI state is read from the chats adapter's
 * differ and the activity's message adapter once waitFor has run the main looper long enough for
 * grouping and diffing to finish. Each test seeds messages with insert before building the
 * activity, and tearDown takes the activity down and closes the database before the next test.
 */
package restore.deleted.messages.recoveryapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.fragment.app.DialogFragment;

import app.dialog.AppDeleteDialogFragment;
import app.dialog.MainConfirmDeleteDialogFragment;
import app.home.HomeFragment;
import app.messages.MessageGroup;
import app.messages.MessageItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import entries.AppEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import restore.deleted.messages.recoveryapp.MainLooperWait;
import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.database.dataBase;

/**
 * The main screen with its chats tab (conversations grouped by sender and app,
 * the app strip's filter, selection and delete, opening a conversation), the search across
 * messages and the bottom navigation.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * The two package names stored as watched apps in setUp; messages from any other package are
     * expected to stay out of the chats list.
     */
    private static final String WHATSAPP = "com.whatsapp";
    private static final String BUSINESS = "com.whatsapp.w4b";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared by every helper below; opened in setUp and closed in tearDown.
     */
    private dataBase db;
    /**
     * Null until a test builds the activity, which is why tearDown checks it before running the
     * lifecycle down.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // Drops any instance left by an earlier test so forContext opens one against this test's
        // application.
        dataBase.instance = null;
        db = dataBase.lock.forContext(app);
        onDatabase(() -> {
            // Both packages become watched apps with their labels; the strip test finds them among
            // the app strip's AppEntry items, after the Add and All rows.
            db.lockedAppDao().insert(Arrays.asList(new AppEntry(WHATSAPP, "WhatsApp"), new AppEntry(BUSINESS, "WhatsApp Business")));
            return null;
        });
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // Runs the lifecycle down in order before the database is closed under the screen.
            controller.pause().stop().destroy();
        }
        db.close();
        // Cleared again so the closed database is never handed to the next test.
        dataBase.instance = null;
    }

    private <T> T onDatabase(Callable<T> work) throws Exception {
        // Runs the work on a new single-thread executor and blocks on get, so database access
        // stays off the test thread while the caller still receives the result; a failure inside
        // the work comes back wrapped in an ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private void insert(int id, long timestamp, String sender, String text, String packageName) throws Exception {
        // The id fills both the first and third fields; only sender, text, package and timestamp
        // vary between tests, and the search later reads the text back as groupName.
        MessageItem item = new MessageItem(id, timestamp, id, sender, text, packageName, 0, "May 01, 2024", "10:00 AM", "", 0, 0);
        onDatabase(() -> {
            db.notificationDao().insertMessage(item);
            return null;
        });
    }

    private int rowsOf(String sender) throws Exception {
        return onDatabase(() -> {
            // Counts stored rows by userName, the column the sender lands in, so a test can tell
            // whether messages are gone from the table and not merely hidden from the list.
            try (Cursor cursor = db.query("SELECT COUNT(*) FROM Notification WHERE userName = ?", new Object[] {sender})) {
                // COUNT(*) always yields exactly one row, so moveToFirst succeeds even for a
                // sender with no rows and getInt then returns 0.
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        });
    }

    /** Runs the main looper until the condition holds; Room and the list differs work off it. */
    private void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        MainLooperWait.waitFor(what, Duration.ZERO, 500, condition);
    }

    private HomeFragment home() {
        // Looks the fragment up on every call instead of keeping a reference, because recreating
        // the activity replaces it.
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeFragment) {
                return (HomeFragment) fragment;
            }
        }
        throw new AssertionError("no chats tab");
    }

    private List<String> listedSenders() {
        List<String> senders = new ArrayList<>();
        // The differ's current list changes only after an asynchronous diff lands on the main
        // looper, so callers poll it through waitFor.
        for (Object group : home().getChatAdapter().differ.getCurrentList()) {
            senders.add(((MessageGroup) group).sender);
        }
        return senders;
    }

    private List<Object> searchList() {
        // Results mix MessageGroup entries, for a matching sender, and MessageItem entries, for a
        // matching text, so callers check the type before casting.
        return activity.getMessageAdapter().differ.getCurrentList();
    }

    private View row(RecyclerView list, int position) throws InterruptedException {
        // A RecyclerView has no size until it is measured and laid out; an exact 1080 by 1920 pass
        // makes it bind view holders for the visible positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // Binding can still lag while the adapter's list settles, so the holder is polled before
        // its itemView is returned.
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Alice wrote in WhatsApp, later Bob in WhatsApp Business; the main screen is then started. */
    private void startWithTwoConversations() throws Exception {
        // Alice's message is older (1000 against 2000), so her conversation sorts first; the tests
        // rely on position 0 being Alice and position 1 Bob.
        insert(1, 1000L, "Alice", "hello there", WHATSAPP);
        insert(2, 2000L, "Bob", "see you", BUSINESS);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The two conversations plus their two messages give the four search items waited for
        // next.
        waitFor("both conversations", () -> listedSenders().size() == 2);
        // The search runs over the conversations and their messages (of every app) once they are
        // grouped.
        waitFor("the search items", () -> activity.searchItems.size() >= 4);
    }

    @Test
    public void theChatsTabListsOneConversationPerSenderAndApp() throws Exception {
        startWithTwoConversations();
        // The tab sorts each conversation's messages and the conversations by their first message,
        // oldest first (ListObserver).
        assertEquals(Arrays.asList("Alice", "Bob"), listedSenders());
        // With conversations present, the no-result view stays hidden.
        assertEquals(View.GONE, home().getBinding().noChatFound.getVisibility());
    }

    @Test
    public void tappingAnAppInTheStripFiltersAndAllShowsEveryConversation() throws Exception {
        startWithTwoConversations();
        RecyclerView strip = home().getBinding().appsRecycler;
        // Positions 0 and 1 are Add and All; the apps follow in the strip's order.
        int business = -1;
        for (int i = 0; i < home().appsAdapter().items.size(); i++) {
            // The strip index is the item index plus 2, so an app at items index 1 sits at strip
            // row 3; if BUSINESS is never found the value stays -1 and the assertion fails before
            // any click.
            if (BUSINESS.equals(((AppEntry) home().appsAdapter().items.get(i)).packageName)) {
                business = i + 2;
            }
        }
        assertTrue(business >= 2);
        // Tapping the app's row narrows the chats list to that package's conversations, leaving
        // only Bob.
        row(strip, business).performClick();
        waitFor("the filter", () -> listedSenders().equals(Arrays.asList("Bob")));

        // The All row reacts through its main_content child, not the row view itself, so the click
        // goes there.
        row(strip, 1).findViewById(R.id.main_content).performClick();
        waitFor("all conversations", () -> listedSenders().size() == 2);
    }

    @Test
    public void typingInTheSearchShowsTheMatchingMessagesOrTheNoResultView() throws Exception {
        startWithTwoConversations();
        // The search icon reveals the search bar and puts focus in its field.
        activity.binding.searchIcon.performClick();
        assertEquals(View.VISIBLE, activity.binding.search.getVisibility());
        assertTrue("the field takes the typing", activity.binding.searchEditText.isFocused());

        // The upper-case query still finds "hello there", so matching ignores case; the single
        // result is Alice's message, not a conversation, because no sender contains the query.
        activity.binding.searchEditText.setText("HELLO");
        waitFor("the match", () -> searchList().size() == 1 && searchList().get(0) instanceof MessageItem);
        // The message text is exposed on the search item as groupName.
        assertEquals("hello there", ((MessageItem) searchList().get(0)).groupName);
        assertEquals(View.GONE, activity.binding.noFound.getVisibility());

        // With no match the noFound view appears; it is polled because the filtered list arrives
        // asynchronously.
        activity.binding.searchEditText.setText("nothing like this");
        waitFor("the no-result view", () -> activity.binding.noFound.getVisibility() == View.VISIBLE);
    }

    @Test
    public void theSearchMatchesSendersAsConversationsAndTextsAsMessages() throws Exception {
        startWithTwoConversations();
        activity.binding.searchIcon.performClick();
        // "bo" matches Bob's sender and neither message text, so exactly one MessageGroup comes
        // back.
        activity.binding.searchEditText.setText("bo");
        waitFor("Bob's conversation", () -> searchList().size() == 1 && searchList().get(0) instanceof MessageGroup);
        assertEquals("Bob", ((MessageGroup) searchList().get(0)).sender);

        // An empty query shows every conversation again.
        activity.binding.searchEditText.setText("");
        // Two items with the second a MessageGroup tells the full conversation list apart from a
        // two-message result.
        waitFor("every conversation", () -> searchList().size() == 2 && searchList().get(1) instanceof MessageGroup);
    }

    @Test
    public void aSelectedConversationIsDeletedOnlyAfterTheConfirmation() throws Exception {
        startWithTwoConversations();
        RecyclerView chats = home().getBinding().chatRecycler;
        // A long press starts selection mode: the static sInitialized flag turns on and the delete
        // bar replaces the bottom navigation.
        row(chats, 0).performLongClick();
        assertTrue(HomeFragment.sInitialized);
        assertEquals(View.VISIBLE, activity.binding.messageDeleteLayout.getVisibility());
        assertEquals(View.GONE, activity.binding.bottomNavigation.getVisibility());

        activity.binding.deleteButton.performClick();
        // Idling lets the dialog transaction commit so the fragment manager lists the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        // Alice's row is still stored, so the delete button on its own only asks.
        assertEquals(1, rowsOf("Alice"));
        MainConfirmDeleteDialogFragment dialog = null;
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MainConfirmDeleteDialogFragment) {
                dialog = (MainConfirmDeleteDialogFragment) fragment;
            }
        }
        assertNotNull("no confirmation", dialog);
        // The right button is the confirmation that performs the delete.
        dialog.binding.rightButton.performClick();

        waitFor("the remaining conversation", () -> listedSenders().equals(Arrays.asList("Bob")));
        // Only the selected conversation's rows leave the table; Bob's stays.
        assertEquals(0, rowsOf("Alice"));
        assertEquals(1, rowsOf("Bob"));
        // sInitialized is static, so selection mode must be switched off after the delete or it
        // would carry over into later tests.
        assertFalse(HomeFragment.sInitialized);
        assertEquals(View.VISIBLE, activity.binding.bottomNavigation.getVisibility());
    }

    @Test
    public void theDeleteDialogsSurviveARotation() throws Exception {
        startWithTwoConversations();
        // Filtering to WHATSAPP leaves only Alice at position 0; with a package filter active the
        // delete button is expected to raise both AppDeleteDialogFragment and
        // MainConfirmDeleteDialogFragment.
        home().onPackageSelected(WHATSAPP);
        row(home().getBinding().chatRecycler, 0).performLongClick();
        activity.binding.deleteButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreation builds a new activity and restores its fragments, so the activity is fetched
        // again and the looper idled before the restored dialogs are inspected.
        controller.recreate();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        int shown = 0;
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof AppDeleteDialogFragment || fragment instanceof MainConfirmDeleteDialogFragment) {
                // Each restored dialog fragment must have a dialog that is showing; a fragment
                // restored without one fails here.
                assertTrue(((DialogFragment) fragment).getDialog().isShowing());
                shown++;
            }
        }
        assertEquals(2, shown);
    }

    @Test
    public void aRecreatedChatsViewObservesTheWatchedAppsOnce() throws Exception {
        startWithTwoConversations();
        HomeFragment home = home();
        // Detaching destroys HomeFragment's view but keeps the fragment, while appPackages belongs
        // to the activity's view model and outlives the view.
        activity.getSupportFragmentManager().beginTransaction().detach(home).commitNow();
        // An observer bound to the view's lifecycle is removed with the view; one bound to the
        // fragment would remain and fail this check.
        assertFalse("the destroyed view stops observing", activity.getDeleteViewModel().appPackages.hasObservers());
        activity.getSupportFragmentManager().beginTransaction().attach(home).commitNow();
        // Attaching builds a new view, which registers its observer again.
        assertTrue(activity.getDeleteViewModel().appPackages.hasObservers());
    }

    @Test
    public void tappingAConversationOpensItsScreenForThatSenderAndApp() throws Exception {
        startWithTwoConversations();
        // Position 1 is Bob, the later conversation; the started intent carries his sender and
        // package in the username and packagename_c extras.
        row(home().getBinding().chatRecycler, 1).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(DetailMessageActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Bob", next.getStringExtra("username"));
        assertEquals(BUSINESS, next.getStringExtra("packagename_c"));
    }

    @Test
    public void theBottomNavigationSwitchesTabs() throws Exception {
        startWithTwoConversations();
        activity.binding.bottomNavigation.findViewById(R.id.apps).performClick();
        // The apps item selects pager page 1, and the chats item brings back page 0.
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        activity.binding.bottomNavigation.findViewById(R.id.chats).performClick();
        assertEquals(0, activity.binding.viewPager.getCurrentItem());
    }

    @Test
    public void onlyTheWatchedAppsConversationsAreListed() throws Exception {
        // Carol's message is the oldest (500) and would be listed first if its package were
        // watched, but it is not among the packages stored in setUp.
        insert(3, 500L, "Carol", "hi", "org.telegram.messenger");
        startWithTwoConversations();
        assertEquals(Arrays.asList("Alice", "Bob"), listedSenders());
    }

    @Test
    public void oneSenderInTwoAppsMakesTwoConversations() throws Exception {
        // Alice writes in WHATSAPP at 1000 and 4000 and in BUSINESS at 3000; grouping by sender
        // and package gives two conversations, the WHATSAPP one first because its first message is
        // at 1000.
        insert(1, 1000L, "Alice", "hello there", WHATSAPP);
        insert(3, 3000L, "Alice", "again", BUSINESS);
        insert(4, 4000L, "Alice", "and again", WHATSAPP);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        waitFor("two conversations", () -> listedSenders().size() == 2);
        List<Object> groups = home().getChatAdapter().differ.getCurrentList();
        // The first group holds both WHATSAPP messages, the one at 4000 included, even though the
        // BUSINESS message falls between them in time.
        assertEquals(2, ((MessageGroup) groups.get(0)).messages.size());
        assertEquals(WHATSAPP, ((MessageGroup) groups.get(0)).packageName);
        assertEquals(BUSINESS, ((MessageGroup) groups.get(1)).packageName);
    }
}
