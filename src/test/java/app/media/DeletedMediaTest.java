/*
 * Robolectric tests for saving WhatsApp media. Before each test, the setup builds a WhatsApp
 * Images folder under external storage and registers TreeDocuments as the storage provider. It
 * then stores a granted tree uri under "permissionUri" in the "AppLockerPreferences" preferences.
 * Each test starts NotificationService, waits for the WhatsAppFileObserver on the images folder,
 * and calls onEvent on it directly. Files seen arriving are kept under filesDir/FOLDER. Files
 * deleted from the folder are saved under filesDir/DeletedData/FOLDER. The service does this work
 * off the test thread, so every check is polled through await.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.FileObserver;
import android.os.Looper;
import android.provider.DocumentsContract;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.media3.FileModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

import restore.deleted.messages.recoveryapp.Service.NotificationService;
import restore.deleted.messages.utils.UtilsKt;

import static org.robolectric.Shadows.shadowOf;

/** The WhatsApp media folder is watched, kept, and a file deleted there is saved. */
@RunWith(RobolectricTestRunner.class)
public class DeletedMediaTest {
    /**
     * Folder under filesDir that holds kept copies; with the "DeletedData/" prefix it is the
     * folder for saved deleted files.
     */
    private static final String FOLDER = "whatsapp_saved_media_folder/WA images";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set again before every test, since each test gets a fresh storage root.
     */
    private File images;

    @Before
    public void grantTheMediaTree() {
        // This path lies inside the "primary:Android/media" tree granted below, so the provider
        // can reach it through the tree uri.
        images = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp/WhatsApp/Media/WhatsApp Images");
        // mkdirs creates images and its Private subfolder in one call, and it only returns false
        // on failure, so the next line checks that the directory exists.
        new File(images, "Private").mkdirs();
        assertTrue(new File(images, "Private").isDirectory());
        // The provider is registered under the platform's external storage authority, so uris
        // built from the stored tree resolve to the test double.
        Robolectric.setupContentProvider(TreeDocuments.class, TreeDocuments.AUTHORITY);
        String tree = DocumentsContract.buildTreeDocumentUri(TreeDocuments.AUTHORITY, "primary:Android/media").toString();
        // commit writes before it returns, so the grant is stored before any test creates the
        // service.
        app.getSharedPreferences("AppLockerPreferences", Context.MODE_PRIVATE).edit().putString("permissionUri", tree).commit();
    }

    /**
     * Polls up to 200 times with 25 ms between tries, about 5 s. It then asserts the condition
     * once more, so a condition that became true late still passes, and a false one fails with the
     * message what.
     */
    private static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    /**
     * Waits until the manager lists an observer whose rootPath equals the folder's absolute path.
     * Each round iterates a copy of manager.observers. The one-slot array lets the lambda pass the
     * match out; if several observers match, the last one wins.
     */
    private WhatsAppFileObserver observerOf(MediaObserverManager manager, File folder) throws InterruptedException {
        WhatsAppFileObserver[] found = new WhatsAppFileObserver[1];
        await("no observer on " + folder, () -> {
            for (Object observer : new ArrayList<Object>(manager.observers)) {
                if (((WhatsAppFileObserver) observer).rootPath.equals(folder.getAbsolutePath())) {
                    found[0] = (WhatsAppFileObserver) observer;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void aKeptFileDeletedInTheWatchedFolderIsSavedUnderDeletedData() throws Exception {
        // Only create() is run, so the observers must come from creating the service.
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        WhatsAppFileObserver observer = observerOf(service.getPollerPrimary(), images);
        File photo = new File(images, "photo.jpg");
        Files.write(photo.toPath(), "jpeg".getBytes(StandardCharsets.UTF_8));

        // MOVED_TO stands for a file arriving in the folder. The copy counts as kept once it holds
        // all 4 bytes of "jpeg", so a partly written copy does not pass.
        observer.onEvent(FileObserver.MOVED_TO, "photo.jpg");
        File kept = new File(app.getFilesDir(), FOLDER + "/photo.jpg");
        await("not kept", () -> kept.length() == 4);

        // The original is gone before the DELETE event, so the saved copy cannot be read from it
        // and must come from the kept copy.
        assertTrue(photo.delete());
        observer.onEvent(FileObserver.DELETE, "photo.jpg");
        File saved = new File(app.getFilesDir(), "DeletedData/" + FOLDER + "/photo.jpg");
        // Existence and full length are awaited separately, so the failure message tells "never
        // saved" apart from "saved but still short".
        await("not saved", saved::exists);
        await("saved copy incomplete", () -> saved.length() == 4);
        assertEquals("jpeg", read(saved));
    }

    @Test
    public void permissionGrantedRestartsTheObserversAndStopsTheFirstSet() throws Exception {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        MediaObserverManager first = service.getPollerPrimary();
        WhatsAppFileObserver firstObserver = observerOf(first, images);

        // The broadcast is delivered on the main looper, and idle() runs it before the checks.
        app.sendBroadcast(new Intent("__ACTION_PERMISSION_GRANTED__"));
        shadowOf(Looper.getMainLooper()).idle();

        // The service must have swapped in a new manager.
        assertNotSame(first, service.getPollerPrimary());
        observerOf(service.getPollerPrimary(), images);
        // The first observer's shadow must have cleared its watcherRunnable; the assertion message
        // treats null as no longer watching.
        assertNull("first observer still watching", ReflectionHelpers.getField(Shadow.extract(firstObserver), "watcherRunnable"));
    }

    @Test
    public void aSavedFileIsNotCopiedTwice() throws Exception {
        File source = new File(app.getCacheDir(), "voice.opus");
        Files.write(source.toPath(), "first".getBytes(StandardCharsets.UTF_8));
        // The second call finds voice.opus already in the destination and leaves it alone, so the
        // file keeps "first" and never gets "second".
        UtilsKt.copyFileToFolder(app, source, "DeletedData/" + FOLDER);
        Files.write(source.toPath(), "second".getBytes(StandardCharsets.UTF_8));
        UtilsKt.copyFileToFolder(app, source, "DeletedData/" + FOLDER);

        assertEquals("first", read(new File(app.getFilesDir(), "DeletedData/" + FOLDER + "/voice.opus")));
    }

    @Test
    public void listingPrunesKeptCopiesOlderThan48HoursAndGivesRecentFilesTheirSize() throws Exception {
        File folder = new File(app.getFilesDir(), FOLDER);
        // mkdirs returns true only if it creates the folder, so the folder is new for this test.
        assertTrue(folder.mkdirs());
        File old = new File(folder, "old.jpg");
        File recent = new File(folder, "recent.jpg");
        Files.write(old.toPath(), new byte[1]);
        Files.write(recent.toPath(), new byte[1]);
        long now = System.currentTimeMillis();
        // The ages straddle the 48 h cutoff: 49 h is 176,400,000 ms and 47 h is 169,200,000 ms,
        // while 48 h is 172,800,000 ms. Only old.jpg is past it.
        assertTrue(old.setLastModified(now - 49L * 3600 * 1000));
        assertTrue(recent.setLastModified(now - 47L * 3600 * 1000));

        // A 5-byte file in the watched media folder, expected to be listed with size "5".
        Files.write(new File(images, "clip.mp4").toPath(), new byte[5]);

        // Listing the media folder also prunes the keep folder FOLDER as a side effect.
        FileModel listed = UtilsKt.listRecentFiles(app, images.getPath(), FOLDER).get(0);

        assertFalse(old.exists());
        assertTrue(recent.exists());
        assertEquals("clip.mp4", listed.name);
        assertEquals("its size in bytes", "5", listed.size);
    }
}
