/*
 * Drives the conversation screen against a real Room database filled before each test, covering
 * its list, search, selection, copying, the deleted flag, deletion and rotation. The database is
 * rebuilt for each test and writes to it run on a worker thread. open() starts the screen with the
 * chats list's extras and waits through two list deliveries. waitFor polls the main looper until
 * the asynchronous Room results arrive. The helpers row and select work on the adapter positions,
 * where position 0 is the date header.
 */
package restore.deleted.messages.recoveryapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.dialog.DateHeader;
import app.dialog.DetailConfirmDeleteDialogFragment;
import app.messages.MessageItem;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import restore.deleted.messages.recoveryapp.MainLooperWait;
import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.database.dataBase;

/**
 * The conversation screen, opened as the chats list opens it, with three stored messages
 * of one sender of which one is deleted (and one message of another sender, never shown).
 */
@RunWith(RobolectricTestRunner.class)
public class ConversationTest {
    /**
     * Every stored message and the screen's intent carry this package, so the screen's query
     * matches them.
     */
    private static final String WHATSAPP = "com.whatsapp";

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Taken once, so the four inserted timestamps keep a fixed order a second apart.
     */
    private final long now = System.currentTimeMillis();
    private dataBase db;
    private ActivityController<DetailMessageActivity> controller;
    private DetailMessageActivity activity;

    @Before
    public void setUp() throws Exception {
        // A static of the screen (off while a search or the deleted-only view is open); a new
        // process starts with it on.
        DetailMessageActivity.searchEnabled = true;
        // Clearing the held instance makes forContext build a new database for this test.
        dataBase.instance = null;
        db = dataBase.lock.forContext(app);
        // The timestamps put Alice's messages oldest first; Bob's message is the newest but
        // belongs to another sender.
        insert(1, now - 3000, "Alice", "hello there", 0);
        insert(2, now - 2000, "Alice", "this one was deleted", 1);
        insert(3, now - 1000, "Alice", "hello again", 0);
        insert(4, now, "Bob", "hello from Bob", 0);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            // The screen is torn down before the database is closed, so nothing queries a closed
            // database.
            controller.pause().stop().destroy();
        }
        db.close();
        // The instance is cleared again so the next test never gets the closed database.
        dataBase.instance = null;
    }

    private <T> T onDatabase(Callable<T> work) throws Exception {
        // Room rejects queries on the main thread by default, and the test thread is Robolectric's
        // main thread. get() blocks until the work finishes and rethrows any failure wrapped in an
        // ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private void insert(int id, long timestamp, String sender, String text, int deleted) throws Exception {
        // Apart from id, timestamp, sender, text and package, only the last argument varies
        // between messages, and it is the deleted flag that the tests query.
        MessageItem item = new MessageItem(id, timestamp, id, sender, text, WHATSAPP, 0, "May 01, 2024", "10:00 AM", "", 0, deleted);
        onDatabase(() -> {
            db.notificationDao().insertMessage(item);
            return null;
        });
    }

    private int count(String sql, Object... args) throws Exception {
        return onDatabase(() -> {
            // The first column of the first row is returned; the same helper reads a single 0/1
            // flag with SELECT deleted.
            try (Cursor cursor = db.query(sql, args)) {
                cursor.moveToFirst();
                return cursor.getInt(0);
            }
        });
    }

    private boolean holds(String sql, int expected, Object... args) {
        try {
            return count(sql, args) == expected;
        } catch (Exception e) {
            // Checked exceptions are wrapped so this can run inside a BooleanSupplier.
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper (and its clock) until the condition holds; Room works off it. */
    private void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // The wait gives up after 200 rounds of 50 ms, about ten seconds.
        MainLooperWait.waitFor(what, Duration.ofMillis(50), 200, condition);
    }

    private void open() throws InterruptedException {
        Intent intent = new Intent(app, DetailMessageActivity.class)
                .putExtra("username", "Alice")
                .putExtra("packagename_c", WHATSAPP)
                .putExtra("user_dp", (String) null)
                .putExtra("time", "10:00 AM");
        // The screen requires the username extra (see the last test); user_dp is passed as null.
        controller = Robolectric.buildActivity(DetailMessageActivity.class, intent).setup();
        activity = controller.get();
        // Four items are expected: one date header and Alice's three messages, with Bob's left
        // out.
        waitFor("the messages", () -> activity.getAdapter().items.size() == 4);
        // Opening marks the rows read, and Room then delivers the list once more.
        waitFor("the list as read", () -> shown().size() == 4 && ((MessageItem) shown().get(3)).readStatus == 1);
    }

    private List<?> shown() {
        return activity.getAdapter().items;
    }

    private String textAt(int position) {
        return ((MessageItem) shown().get(position)).getText();
    }

    private RecyclerView.ViewHolder row(int position) throws InterruptedException {
        RecyclerView list = activity.binding.messagesRecyclerView;
        // RecyclerView creates holders only for rows it has laid out, so the test waits until this
        // position has one.
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    private void select(int... positions) throws InterruptedException {
        // The long click starts selection mode, and later plain clicks add rows to the selection.
        row(positions[0]).itemView.performLongClick();
        for (int i = 1; i < positions.length; i++) {
            row(positions[i]).itemView.performClick();
        }
    }

    @Test
    public void listsTheConversationUnderItsDateHeaderAndMarksItRead() throws Exception {
        open();
        // All messages were stored seconds ago, so they fall under a single "today" header.
        assertEquals(new DateHeader(app.getString(R.string.today)), shown().get(0));
        assertEquals("hello there", textAt(1));
        assertEquals("this one was deleted", textAt(2));
        assertEquals("hello again", textAt(3));
        // The three read rows are Alice's; Bob's row stays unread.
        assertTrue(holds("SELECT COUNT(*) FROM Notification WHERE readStatus = 1", 3));
        assertTrue(holds("SELECT COUNT(*) FROM Notification WHERE userName = 'Bob' AND readStatus = 0", 1));
    }

    @Test
    public void aMessageOnThisDayOfAnEarlierMonthGetsItsOwnDate() throws Exception {
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.MONTH, -1);
        // A month back on the same day, the earlier message gets a dated header. The list becomes
        // header, message, today header and the three newer messages, six items in all.
        insert(5, monthAgo.getTimeInMillis(), "Alice", "last month", 0);
        controller = Robolectric.buildActivity(DetailMessageActivity.class, new Intent(app, DetailMessageActivity.class)
                .putExtra("username", "Alice").putExtra("packagename_c", WHATSAPP)).setup();
        activity = controller.get();
        waitFor("the messages", () -> shown().size() == 6);
        String date = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(monthAgo.getTime());
        assertEquals(new DateHeader(date), shown().get(0));
        assertEquals("last month", textAt(1));
        assertEquals(new DateHeader(app.getString(R.string.today)), shown().get(2));
    }

    @Test
    public void deletedOnlyToggleShowsTheDeletedMessageAlone() throws Exception {
        open();
        // The checkbox turns the deleted-only view on. The two items are a header and message 2,
        // and a second click brings back all four.
        activity.binding.favoriteCheckbox.performClick();
        waitFor("the deleted message alone", () -> shown().size() == 2);
        assertTrue(shown().get(0) instanceof DateHeader);
        assertEquals("this one was deleted", textAt(1));

        activity.binding.favoriteCheckbox.performClick();
        waitFor("every message again", () -> shown().size() == 4);
    }

    @Test
    public void searchHighlightsTheFirstMatchAndStepsBetweenMatches() throws Exception {
        open();
        activity.binding.searchIcon.performClick();
        activity.binding.searchEditText.setText("hello");
        // "hello" matches positions 1 and 3 but not 2, so the steps go from 1 to 3 and back to 1.
        waitFor("the first match", () -> activity.getAdapter().highlightedPosition == 1);
        assertEquals("hello", activity.getAdapter().searchQuery);
        assertTrue(activity.binding.nextMatchButton.isEnabled());

        activity.binding.nextMatchButton.performClick();
        waitFor("the next match", () -> activity.getAdapter().highlightedPosition == 3);
        activity.binding.nextMatchButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // At the last match, next leaves the highlight where it is.
        assertEquals("no match after the last", 3, activity.getAdapter().highlightedPosition);
        activity.binding.previousMatchButton.performClick();
        waitFor("the previous match", () -> activity.getAdapter().highlightedPosition == 1);

        activity.binding.searchEditText.setText("zebra");
        shadowOf(Looper.getMainLooper()).idle();
        // With no match, both step buttons are disabled.
        assertFalse(activity.binding.nextMatchButton.isEnabled());
        assertFalse(activity.binding.previousMatchButton.isEnabled());
    }

    @Test
    public void selectedMessagesAreCopiedToTheClipboard() throws Exception {
        open();
        // Selecting rows 1 and 3 skips the deleted message. The copied text joins the two messages
        // with a newline in list order.
        select(1, 3);
        assertEquals(2, activity.getAdapter().selectedItems.size());
        activity.binding.copyText.performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hello there\nhello again", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertFalse("copying ends the selection", activity.getAdapter().selectionMode);
    }

    @Test
    public void markDeletedAndNotDeletedChangeTheStoredFlag() throws Exception {
        open();
        select(1);
        // On a message that is not deleted the action sets the flag to 1; on message 2, already
        // deleted, it sets it to 0.
        activity.binding.markDeleted.performClick();
        waitFor("message 1 marked deleted", () -> holds("SELECT deleted FROM Notification WHERE id = 1", 1));
        waitFor("the deleted toast", () -> app.getString(R.string.mark_as_deleted).equals(ShadowToast.getTextOfLatestToast()));

        // The test waits for the refreshed list before leaving the selection, so row positions
        // match the new data.
        waitFor("the list refreshed", () -> ((MessageItem) shown().get(1)).deleted == 1);
        activity.binding.backButton.performClick();
        assertFalse("back ends the selection", activity.getAdapter().selectionMode);
        select(2);
        activity.binding.markDeleted.performClick();
        waitFor("message 2 marked not deleted", () -> holds("SELECT deleted FROM Notification WHERE id = 2", 0));
        waitFor("the undeleted toast", () -> app.getString(R.string.mark_as_undeleted).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void deleteRemovesTheSelectedRowsOnceConfirmed() throws Exception {
        open();
        select(1, 2);
        activity.binding.deleteButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog is found under the empty tag.
        DetailConfirmDeleteDialogFragment dialog = (DetailConfirmDeleteDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        // rightButton confirms the deletion. Of Alice's three messages one remains, so the list
        // becomes header plus "hello again".
        dialog.binding.rightButton.performClick();
        waitFor("the rows deleted", () -> holds("SELECT COUNT(*) FROM Notification WHERE userName = 'Alice'", 1));
        waitFor("the list without them", () -> shown().size() == 2);
        assertEquals("hello again", textAt(1));
    }

    @Test
    public void theDeleteConfirmationSurvivesARotation() throws Exception {
        open();
        select(1);
        activity.binding.deleteButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // recreate() destroys and rebuilds the activity as a rotation would. The fragment manager
        // restores the dialog, which must be showing again.
        controller.recreate();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        DetailConfirmDeleteDialogFragment dialog = (DetailConfirmDeleteDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("");
        assertTrue(dialog.getDialog().isShowing());
    }

    @Test
    public void startedWithoutTheSenderItFails() {
        Intent intent = new Intent(app, DetailMessageActivity.class).putExtra("packagename_c", WHATSAPP);
        // Without the username extra, setup throws a NullPointerException.
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(DetailMessageActivity.class, intent).setup());
    }
}
