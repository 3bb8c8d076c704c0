/*
 * Robolectric tests of the main screen's media tab through the real activity, and of
 * RestoreMediaViewModel alone. setUp writes four files into the app's DeletedData image folder
 * before each test, and openMediaTab switches the pager to the tab and waits until the adapter
 * list and the laid-out rows both show the expected count. The tall h2000dp screen lets every row
 * and chip lay out at once, which row and clickChip need to find view holders. tearDown closes the
 * activity and resets the static selectionMode so nothing leaks into the next test.
 */
package app.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.files.ui.MediaAdapter;
import app.storage.MediaFilter;
import app.storage.StoragePaths;
import app.viewmodel.RestoreMediaViewModel;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import restore.deleted.messages.recoveryapp.MainLooperWait;
import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.model.MediaFileModel;
import restore.deleted.messages.recoveryapp.ui.MainActivity;
import restore.deleted.messages.recoveryapp.ui.MediaPickerPreviewActivity;

/**
 * The media tab lists the files kept under filesDir/DeletedData by category, plays audio
 * in the list, and saves, shares and previews them; then the category and save rules.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class MediaTabTest {
    /**
     * The Robolectric application, so paths match the ones the app itself builds.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The folder the tab lists; setUp fills it before each test.
     */
    private final File deleted = new File(app.getFilesDir(), "DeletedData/whatsapp_saved_media_folder/WA Images");
    /**
     * Where saving puts copies; the save tests look for files here.
     */
    private final File saved = new File(Environment.getExternalStorageDirectory(), "Download/recoveredmedia");
    /**
     * Set only by openMediaTab, and by the audio test to null once it has closed the activity
     * itself.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps each authority's roots in a static map; every test has new folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is private, so reflection must open it before it can be cleared.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // Creates every missing parent of the nested path.
        deleted.mkdirs();
        // Each file holds its own name's bytes; only the extension gives its type.
        for (String name : Arrays.asList("a_photo.jpg", "b_clip.mp4", "d_notes.pdf")) {
            Files.write(new File(deleted, name).toPath(), name.getBytes());
        }
        // The audio file gets a real stream instead, because the play test needs one the player
        // can open.
        Files.write(new File(deleted, "c_voice.mp3").toPath(), adts());
    }

    @After
    public void tearDown() {
        // Null when a test never opened the main screen, e.g. the view-model tests.
        if (controller != null) {
            // Takes the activity through pause, stop and destroy so the fragment and any player
            // are let go before the next test.
            controller.pause().stop().destroy();
        }
        // selectionMode is static, so a test that left it on would carry it into the next one.
        MediaFragment.selectionMode = false;
    }

    /**
     * A short AAC stream in ADTS frames. The player reads it, and with no AAC decoder under
     * Robolectric it plays through with its audio track left out.
     */
    private static byte[] adts() {
        byte[] frame = {(byte) 0xFF, (byte) 0xF1, 0x50, (byte) 0x80, 0x01, 0x1F, (byte) 0xFC, 0};
        // Room for exactly 400 copies of the 8-byte frame, 3200 bytes.
        ByteBuffer stream = ByteBuffer.allocate(frame.length * 400);
        // The capacity is a multiple of the frame length, so hasRemaining turns false right after
        // the 400th copy.
        while (stream.hasRemaining()) {
            stream.put(frame);
        }
        return stream.array();
    }

    private void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Every wait in these tests goes through here, so its settings sit in one place.
        MainLooperWait.waitFor(what, Duration.ZERO, 200, condition);
    }

    /** Opens the main screen on its media tab and waits for the list to show. */
    private MediaFragment openMediaTab(int expectedRows) throws InterruptedException {
        // setup() takes the activity through create, start and resume, so the view pager and its
        // fragments get built.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Page 1 holds the media tab; false switches without a smooth scroll, so no animation has
        // to finish.
        activity.binding.viewPager.setCurrentItem(1, false);
        // The pager adds the fragment later, so it or its view may be missing right after the
        // switch.
        waitFor("the media tab", () -> mediaTab() != null && mediaTab().getView() != null);
        // Waits for both, since the differ updates its list before RecyclerView has laid out the
        // rows, e.g. 4 rows need 4 items and 4 children.
        waitFor(expectedRows + " rows", () -> shown().size() == expectedRows && list().getChildCount() == expectedRows);
        return mediaTab();
    }

    private MediaFragment mediaTab() {
        // Found by type among the activity's fragments, and null until the pager has added the
        // tab.
        for (Object fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MediaFragment) {
                return (MediaFragment) fragment;
            }
        }
        return null;
    }

    private RecyclerView list() {
        return mediaTab().getView().findViewById(R.id.recycler_view);
    }

    private List<String> shown() {
        List<String> names = new ArrayList<>();
        // The differ's current list is what the adapter shows now, after any filter, not the whole
        // folder.
        for (Object item : mediaTab().getAdapter().differ.getCurrentList()) {
            names.add(((MediaFileModel) item).getName());
        }
        return names;
    }

    private View row(String name) {
        List<String> names = shown();
        // indexOf gives -1 for a name not shown, and then there is no view holder to read.
        return list().findViewHolderForAdapterPosition(names.indexOf(name)).itemView;
    }

    private void clickChip(int position) {
        RecyclerView chips = mediaTab().getView().findViewById(R.id.apps_recycler);
        // A holder exists only for a laid-out item, so the strip scrolls to the chip first.
        chips.scrollToPosition(position);
        // Idling the main looper runs the scroll and layout the call above posted.
        shadowOf(Looper.getMainLooper()).idle();
        // A click on the chip's item view goes through the same listener a tap would.
        chips.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void theTabListsEveryRecoveredFileAndEachChipOnlyItsKind() throws Exception {
        // Four rows: the four files setUp wrote.
        openMediaTab(4);
        assertEquals(Arrays.asList("a_photo.jpg", "b_clip.mp4", "c_voice.mp3", "d_notes.pdf"), shown());
        // The empty view stays hidden while the list has files.
        assertEquals(View.GONE, mediaTab().getView().findViewById(R.id.noMediaFound).getVisibility());

        // Expected names per chip, chip 1 first; the two empty arrays are chips whose kind setUp
        // never wrote, so their list comes up empty.
        String[][] chips = {{"a_photo.jpg"}, {"b_clip.mp4"}, {"c_voice.mp3"}, {}, {"d_notes.pdf"}, {}};
        // Starts at 1 because chip 0, the unfiltered one, is tried last; chips[chip - 1] lines
        // each position up with its row.
        for (int chip = 1; chip <= chips.length; chip++) {
            clickChip(chip);
            List<String> expected = Arrays.asList(chips[chip - 1]);
            // A fresh expected list per pass lets the lambda capture it; the wait covers the
            // filter's delayed update.
            waitFor("chip " + chip, () -> shown().equals(expected));
        }
        // Chip 0 removes the filter and brings back all four files.
        clickChip(0);
        waitFor("all files again", () -> shown().size() == 4);
    }

    @Test
    public void anEmptyFolderShowsTheEmptyView() throws Exception {
        // Empties the folder before the tab opens, so its first scan finds nothing.
        for (File file : deleted.listFiles()) {
            file.delete();
        }
        // Zero rows: the wait holds once the adapter has no items and no child is laid out.
        openMediaTab(0);
        assertEquals(View.VISIBLE, mediaTab().getView().findViewById(R.id.noMediaFound).getVisibility());
    }

    @Test
    public void savingCopiesIntoRecoveredMediaAndASecondSaveSaysAlreadySaved() throws Exception {
        openMediaTab(4);
        // A long click starts selection with that row selected.
        row("a_photo.jpg").performLongClick();
        assertTrue(MediaFragment.selectionMode);
        // The save action sits on the activity's binding, not inside the fragment's view.
        activity.binding.saveButton.performClick();
        // The copy keeps its name under Download/recoveredmedia.
        waitFor("the copy", () -> new File(saved, "a_photo.jpg").exists());
        // Index 0 is a_photo.jpg in the unfiltered list; its downloaded mark turns true once
        // saving ends.
        waitFor("the saved mark", () -> ((MediaFileModel) mediaTab().getAdapter().differ.getCurrentList().get(0)).getDownloaded());
        assertEquals(app.getString(R.string.file_saved_successfully), ShadowToast.getTextOfLatestToast());
        assertFalse("the selection ends after saving", MediaFragment.selectionMode);

        // Selects the same photo again for a second save.
        row("a_photo.jpg").performLongClick();
        activity.binding.saveButton.performClick();
        // Waited for, since the answer comes only after the save work finishes.
        waitFor("the second answer", () -> app.getString(R.string.file_already_saved).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void shareSendsAChooserWithAContentUri() throws Exception {
        openMediaTab(4);
        // The row's own share button sends just this file, with no selection.
        row("d_notes.pdf").findViewById(R.id.share_button).performClick();
        // The next started intent is the chooser the share produced.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // A multiple send even for one file, so the stream extra is a list.
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        Uri uri = send.<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        // A content uri from FileProvider rather than a file uri.
        assertEquals("content", uri.getScheme());
        assertEquals("restore.deleted.messages.recoveryapp.fileprovider", uri.getAuthority());
        // Only the end is compared, since the part before it comes from the provider's path setup.
        assertTrue(uri.getPath().endsWith("d_notes.pdf"));
    }

    @Test
    public void tappingAVideoOpensThePreviewAtItsPosition() throws Exception {
        openMediaTab(4);
        // A plain click on a video row, with no selection active, opens the preview.
        row("b_clip.mp4").performClick();
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(MediaPickerPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // 1 is b_clip.mp4's place after a_photo.jpg; the audio and document files come after it,
        // so leaving them out does not shift it.
        assertEquals(1, preview.getIntExtra("extra_image_position", -1));
        // The list travels as one string extra, so membership is checked as text.
        assertTrue(preview.getStringExtra("extra_image_list").contains("a_photo.jpg"));
        assertFalse("only pictures, stickers and videos", preview.getStringExtra("extra_image_list").contains("c_voice.mp3"));
    }

    @Test
    public void anAudioRowPlaysAndPauses() throws Exception {
        MediaFragment tab = openMediaTab(4);
        MediaAdapter adapter = tab.getAdapter();
        // The play button inside the audio row's view.
        View play = row("c_voice.mp3").findViewById(R.id.btnPlayPause);
        play.performClick();
        // After the first tap the adapter holds a player.
        assertNotNull("a player for the row", adapter.player);
        // The player plays the file in the deleted folder directly by its file uri.
        assertEquals(Uri.fromFile(new File(deleted, "c_voice.mp3")), adapter.player.getCurrentMediaItem().localConfiguration.uri);
        assertTrue(adapter.player.getPlayWhenReady());
        // 2 is c_voice.mp3's row, after a_photo.jpg and b_clip.mp4.
        assertEquals(2, adapter.selectedPosition);
        // playWhenReady turned true at once, but isPlaying needs the player to have prepared the
        // stream, hence the wait.
        waitFor("playback", () -> adapter.player.isPlaying());
        play.performClick();
        // A second tap on the same row pauses instead of restarting, and the row stays selected.
        assertFalse("a second tap pauses", adapter.player.getPlayWhenReady());
        assertEquals(2, adapter.selectedPosition);
        // Stopping the activity is enough to release the player; destroy comes only after the
        // check.
        controller.pause().stop();
        assertEquals("leaving the tab releases the player", null, adapter.player);
        controller.destroy();
        // Nulled so tearDown does not take the destroyed activity through its lifecycle again.
        controller = null;
    }

    // Rules the tab rests on.

    private RestoreMediaViewModel viewModel() {
        // A fresh model scans the folder when made; callers idle the main looper before reading
        // its result.
        return new RestoreMediaViewModel(new StoragePaths(app));
    }

    private List<MediaFileModel> files(RestoreMediaViewModel model) {
        // The current value of the filtered LiveData, read without an observer.
        return model.getFilteredMediaFiles().getValue();
    }

    @Test
    public void filesAreTypedByExtensionAndFilteredByCategory() throws Exception {
        // Sticker and gif files added to the four from setUp, one byte each, since the type comes
        // from the extension.
        Files.write(new File(deleted, "e_sticker.webp").toPath(), new byte[] {1});
        Files.write(new File(deleted, "f_anim.gif").toPath(), new byte[] {1});
        RestoreMediaViewModel model = viewModel();
        // Lets the scan's result reach the LiveData before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> types = new ArrayList<>();
        for (MediaFileModel file : files(model)) {
            types.add(file.getType());
        }
        // The six files in name order a to f, typed by extension, e.g. .webp as sticker and .gif
        // as gif.
        assertEquals(Arrays.asList("image", "video", "audio", "document", "sticker", "gif"), types);
        // A filter change is applied through the main looper too, hence another idle.
        model.setFilter(MediaFilter.STICKER);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("e_sticker.webp", files(model).get(0).getName());
        // Exactly one: only the .webp file counts as a sticker.
        assertEquals(1, files(model).size());
        model.setFilter(MediaFilter.GIF);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("f_anim.gif", files(model).get(0).getName());
        assertEquals(1, files(model).size());
    }

    @Test
    public void savingMarksOnlyTheSavedFilesAndCallsBackOnceOnlyForNewOnes() throws Exception {
        RestoreMediaViewModel model = viewModel();
        shadowOf(Looper.getMainLooper()).idle();
        // Index 0 is a_photo.jpg.
        MediaFileModel photo = files(model).get(0);
        List<Boolean> answers = new ArrayList<>();
        // The callback is a Kotlin function type, so the lambda must return Unit.INSTANCE.
        model.saveFiles(Collections.singletonList(photo), done -> {
            answers.add(done);
            return kotlin.Unit.INSTANCE;
        });
        shadowOf(Looper.getMainLooper()).idle();
        // One answer, true, for the one new file.
        assertEquals(Collections.singletonList(true), answers);
        assertTrue(files(model).get(0).getDownloaded());
        // Index 1, b_clip.mp4, was not saved and stays unmarked.
        assertFalse(files(model).get(1).getDownloaded());
        assertTrue(new File(saved, "a_photo.jpg").exists());

        // Saves the now-marked photo again from the updated list.
        model.saveFiles(Collections.singletonList(files(model).get(0)), done -> {
            answers.add(done);
            return kotlin.Unit.INSTANCE;
        });
        // Read without any idle, so any delayed answer would not be counted yet.
        assertEquals("no second answer for a saved file", 1, answers.size());
        // A second model scans anew, so its mark can only come from the copy already in the saved
        // folder.
        RestoreMediaViewModel rescan = viewModel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("a new scan finds it saved by name", files(rescan).get(0).getDownloaded());

        // Deleting the source makes the next copy fail.
        new File(deleted, "b_clip.mp4").delete();
        // Index 1 still names b_clip.mp4 in the old model's list, though the file is gone.
        model.saveFiles(Collections.singletonList(files(model).get(1)), done -> {
            answers.add(done);
            return kotlin.Unit.INSTANCE;
        });
        // The failed copy adds one false after the first true.
        assertEquals("a copy that fails answers false", Arrays.asList(true, false), answers);
    }
}
