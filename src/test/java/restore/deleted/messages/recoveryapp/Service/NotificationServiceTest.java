/*
 * Tests that feed StatusBarNotification objects straight into
 * NotificationService.onNotificationPosted and read the stored rows back through the notification
 * DAO's LiveData. Setup clears the dataBase singleton and opens a database for this test's
 * application. It registers WhatsApp and Telegram as watched apps before creating the service.
 * Storing happens off the test thread, so positive checks poll awaitRows until the rows match. A
 * check that nothing was stored cannot wait on a row, so it posts a marker message last and treats
 * the rows stored beside it as the outcome. Posting the same id, sender and text twice marks the
 * first row deleted and raises alert 2000.
 */
package restore.deleted.messages.recoveryapp.Service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.service.notification.StatusBarNotification;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.messages.MessageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import entries.AppEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import restore.deleted.messages.recoveryapp.database.dataBase;
import restore.deleted.messages.recoveryapp.ui.SplashActiviity;

/**
 * Notifications of watched apps become rows of table Notification, and a repeated
 * message marks its row deleted and posts the "Deleted message" alert.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationServiceTest {
    private static final String WHATSAPP = "com.whatsapp";
    private static final String TELEGRAM = "org.telegram.messenger";

    private final Application app = RuntimeEnvironment.getApplication();
    private dataBase db;
    private ServiceController<NotificationService> controller;
    private NotificationService service;
    /**
     * Gives each post() without an explicit id a fresh id, so that no post repeats an earlier one,
     * since a repeat counts as a deletion.
     */
    private int nextId = 1;

    @Before
    public void setUp() throws Exception {
        // The singleton outlives a test's application, so every test opens its own database.
        dataBase.instance = null;
        // Opened for this test's application, which is why instance was cleared first.
        db = dataBase.lock.forContext(app);
        List<AppEntry> watched = Arrays.asList(new AppEntry(WHATSAPP, "WhatsApp"), new AppEntry(TELEGRAM, "Telegram"));
        ExecutorService background = Executors.newSingleThreadExecutor();
        // The insert runs on a separate thread; get() blocks until it finishes and rethrows any
        // failure.
        background.submit(() -> db.lockedAppDao().insert(watched)).get();
        background.shutdown();
        // Created only, never started; the tests call onNotificationPosted themselves.
        controller = Robolectric.buildService(NotificationService.class).create();
        service = controller.get();
    }

    @After
    public void tearDown() {
        // The service is destroyed, then the database is closed, then the singleton is cleared so
        // the next test opens its own.
        controller.destroy();
        db.close();
        dataBase.instance = null;
    }

    private Notification message(String sender, String text, long when) {
        // The small icon is required for build() to succeed; the title becomes the sender and the
        // text becomes the message.
        return new NotificationCompat.Builder(app, "chats")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(sender)
                .setContentText(text)
                .setWhen(when)
                .build();
    }

    private void post(String pkg, int id, Notification notification) {
        // The package is passed as both package and op package. The tag is null, the uid and pid
        // are 0, and the post time is the notification's when.
        service.onNotificationPosted(new StatusBarNotification(pkg, pkg, id, null, 0, 0, notification,
                Process.myUserHandle(), null, notification.when));
    }

    private void post(String pkg, Notification notification) {
        post(pkg, nextId++, notification);
    }

    /** Reads the rows through the DAO until they pass the check, or fails after 20 s. */
    private List<MessageItem> awaitRows(Predicate<List<MessageItem>> check) throws InterruptedException {
        // observeForever needs no lifecycle. Idling the main looper delivers each new list to
        // rows. Polling runs 2000 times at 10 ms, about 20 s, and the observer is always removed
        // in finally.
        LiveData<List<MessageItem>> live = db.notificationDao().getAllMessages();
        AtomicReference<List<MessageItem>> rows = new AtomicReference<>();
        Observer<List<MessageItem>> observer = rows::set;
        live.observeForever(observer);
        try {
            for (int i = 0; i < 2000; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                if (rows.get() != null && check.test(rows.get())) {
                    return rows.get();
                }
                Thread.sleep(10);
            }
            throw new AssertionError("rows never passed the check: " + rows.get());
        } finally {
            live.removeObserver(observer);
        }
    }

    /**
     * Lets the posts before it finish, then posts a marker message and waits for its row: the
     * rows stored besides it are returned.
     */
    private List<MessageItem> rowsAfterMarker() throws InterruptedException {
        // The pause gives the earlier posts time to be handled before the marker, whose row then
        // shows that handling has caught up.
        Thread.sleep(300);
        post(WHATSAPP, message("Marker", "done", 999_000L));
        List<MessageItem> rows = new ArrayList<>(awaitRows(r -> r.stream().anyMatch(m -> m.userName.equals("Marker"))));
        rows.removeIf(m -> m.userName.equals("Marker"));
        return rows;
    }

    private Notification awaitNotification(int id) throws InterruptedException {
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        // Polls the shadow for up to about 20 s, then returns whatever is there, possibly null.
        for (int i = 0; i < 2000 && shadowOf(manager).getNotification(id) == null; i++) {
            Thread.sleep(10);
        }
        return shadowOf(manager).getNotification(id);
    }

    @Test
    public void aWhatsAppMessageBecomesOneRowWithItsSenderPicture() throws Exception {
        Bitmap face = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        Notification notification = new NotificationCompat.Builder(app, "chats")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("Alice")
                .setContentText("hi")
                .setWhen(1_700_000_000_000L)
                .setLargeIcon(face)
                .build();
        // The title is expected in userName, the text in groupName, when in timestamp and the
        // notification id 7 in userID.
        post(WHATSAPP, 7, notification);

        MessageItem row = awaitRows(r -> !r.isEmpty()).get(0);
        assertEquals("Alice", row.userName);
        assertEquals("hi", row.groupName);
        assertEquals(WHATSAPP, row.packageName);
        assertEquals(1_700_000_000_000L, row.timestamp);
        assertEquals(7, row.userID);
        assertEquals(0, row.deleted);
        assertEquals(0, row.readStatus);
        assertFalse(row.date.isEmpty());
        // For example "03:14 PM": two digits, a colon, two digits, then AM or PM.
        assertTrue(row.time, row.time.matches("\\d\\d:\\d\\d [AP]M"));
        // userDp is a FileProvider uri whose last segment names the saved file under
        // filesDir/ProfilePic.
        Uri picture = Uri.parse(row.userDp);
        assertEquals("restore.deleted.messages.recoveryapp.fileprovider", picture.getAuthority());
        File saved = new File(new File(app.getFilesDir(), "ProfilePic"), picture.getLastPathSegment());
        assertTrue(saved + " missing", saved.length() > 0);

        // A large icon that is no bitmap (here an adaptive one) is drawn into the picture.
        post(WHATSAPP, 8, new Notification.Builder(app, "chats")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("Bob")
                .setContentText("hey")
                .setLargeIcon(Icon.createWithAdaptiveBitmap(face))
                .build());
        MessageItem bob = awaitRows(r -> r.size() == 2).stream().filter(m -> m.userName.equals("Bob")).findFirst().get();
        File drawn = new File(new File(app.getFilesDir(), "ProfilePic"), Uri.parse(bob.userDp).getLastPathSegment());
        assertTrue(drawn + " missing", drawn.length() > 0);
    }

    @Test
    public void aGroupMessageIsStoredUnderTheGroupWithTheMemberBeforeTheText() throws Exception {
        // The conversation title "Family (3 messages)" is expected to be stored as "Family". The
        // content text "Bob: hello" keeps the member name in front.
        NotificationCompat.MessagingStyle style = new NotificationCompat.MessagingStyle(new Person.Builder().setName("Me").build())
                .setConversationTitle("Family (3 messages)")
                .setGroupConversation(true)
                .addMessage("hello", 1_700_000_100_000L, new Person.Builder().setName("Bob").build());
        post(WHATSAPP, new NotificationCompat.Builder(app, "chats")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("Family (3 messages)")
                .setContentText("Bob: hello")
                .setWhen(1_700_000_100_000L)
                .setStyle(style)
                .build());

        MessageItem row = awaitRows(r -> !r.isEmpty()).get(0);
        assertEquals("Family", row.userName);
        assertEquals("Bob: hello", row.groupName);

        // A conversation title without the messaging template is kept under its own title and text.
        Bundle conversation = new Bundle();
        conversation.putCharSequence(Notification.EXTRA_CONVERSATION_TITLE, "Friends");
        post(WHATSAPP, new NotificationCompat.Builder(app, "chats")
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle("Friends: Carol")
                .setContentText("see you")
                .setWhen(1_700_000_200_000L)
                .addExtras(conversation)
                .build());
        List<MessageItem> rows = awaitRows(r -> r.size() == 2);
        assertTrue(rows.toString(), rows.stream().anyMatch(m -> m.userName.equals("Friends: Carol") && m.groupName.equals("see you")));
    }

    @Test
    public void notificationsPostedTogetherKeepTheirOwnSenderAndText() throws Exception {
        // Twelve quick posts, each with its own id. For "Sender 5", the row must hold "text 5",
        // and substring(7) gives "5", so the timestamp must be 1000 × (5 + 1) = 6000.
        for (int i = 0; i < 12; i++) {
            post(WHATSAPP, message("Sender " + i, "text " + i, 1_000L * (i + 1)));
        }
        for (MessageItem row : awaitRows(r -> r.size() == 12)) {
            assertEquals(row.userName.replace("Sender", "text"), row.groupName);
            assertEquals(1_000L * (Integer.parseInt(row.userName.substring(7)) + 1), row.timestamp);
        }
    }

    @Test
    public void callsOwnMessagesAndAppNoticesStoreNothing() throws Exception {
        // Call states, the app's own status notice, the user's own message ("You") and the
        // "Deleting messages" notice must all be skipped.
        post(WHATSAPP, message("Alice", "Ringing…", 1_000L));
        post(WHATSAPP, message("Alice", "Ongoing video call", 2_000L));
        post(WHATSAPP, message("WhatsApp", "Checking for new messages", 3_000L));
        post(WHATSAPP, message("You", "hi", 4_000L));
        post(WHATSAPP, message("Deleting messages", "1 message", 5_000L));
        assertTrue(rowsAfterMarker().isEmpty());
    }

    @Test
    public void anUnwatchedAppOrAnEmptyTextStoresNothing() throws Exception {
        // com.example.chat is not among the watched apps, and an empty text is skipped even from
        // WhatsApp.
        post("com.example.chat", message("Alice", "hi", 1_000L));
        post(WHATSAPP, message("Alice", "", 2_000L));
        assertTrue(rowsAfterMarker().isEmpty());
    }

    @Test
    public void aDeletionNoticeMarksTheRowDeletedAndPostsTheAlert() throws Exception {
        post(WHATSAPP, 7, message("Alice", "hi", 1_700_000_000_000L));
        awaitRows(r -> !r.isEmpty());
        // A single post raises no alert.
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2000));

        // The same id, sender, text and time again: the row count stays at 1 and that row gets
        // deleted = 1.
        post(WHATSAPP, 7, message("Alice", "hi", 1_700_000_000_000L));

        List<MessageItem> rows = awaitRows(r -> r.get(0).deleted == 1);
        assertEquals(1, rows.size());
        Notification alert = awaitNotification(2000);
        assertNotNull("no deleted-message alert", alert);
        assertEquals("ReviveChat_Channel", alert.getChannelId());
        assertEquals("Deleted message", alert.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(SplashActiviity.class.getName(),
                shadowOf(alert.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void placeholdersAndOtherAppsNeverCountAsDeleted() throws Exception {
        // The "📷 Photo" placeholder and the Telegram message are each posted once and awaited, so
        // both rows exist before the repeats.
        post(WHATSAPP, 7, message("Alice", "📷 Photo", 1_000L));
        awaitRows(r -> r.size() == 1);
        post(TELEGRAM, 8, message("Carol", "hey", 2_000L));
        awaitRows(r -> r.size() == 2);

        post(WHATSAPP, 7, message("Alice", "📷 Photo", 1_000L));
        Thread.sleep(300);
        post(TELEGRAM, 8, message("Carol", "hey", 2_000L));

        // The repeats added no rows and marked neither row deleted, and no alert was posted.
        List<MessageItem> rows = rowsAfterMarker();
        assertEquals(2, rows.size());
        for (MessageItem row : rows) {
            assertEquals(row.userName, 0, row.deleted);
        }
        assertNull(shadowOf(app.getSystemService(NotificationManager.class)).getNotification(2000));
    }
}
