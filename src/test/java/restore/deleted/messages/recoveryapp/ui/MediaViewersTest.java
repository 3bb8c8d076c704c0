/*
 * Creates real files in the app's files directory and drives the preview pager, the zoomable
 * picture screen, the video player and the deleted-files list against them under Robolectric.
 * setUp writes one picture and one clip and describes them as MediaFileModel entries. openPreview
 * hands that list to MediaPickerPreviewActivity as JSON with a starting position. The tests follow
 * the intents each screen starts and build the next screen from the captured intent.
 */
package restore.deleted.messages.recoveryapp.ui;

import static org.junit.Assert.assertEquals;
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
import androidx.fragment.app.Fragment;

import app.home.MediaPreviewFragment;

import com.google.gson.Gson;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.model.MediaFileModel;
import restore.deleted.messages.recoveryapp.videoPlayer.VideoPlayerActivity;

/** The preview pager, the zoomable picture, the video player and the deleted-files list. */
@RunWith(RobolectricTestRunner.class)
public class MediaViewersTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The files go under DeletedData in the app's files directory, the tree the deleted-files
     * screen is expected to walk in the last test.
     */
    private final File deleted = new File(app.getFilesDir(), "DeletedData/whatsapp_saved_media_folder/WA Images");
    /**
     * Filled by setUp in name order, so index 0 is the picture and index 1 the clip.
     */
    private final List<MediaFileModel> media = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps each authority's roots in a static map; every test has new folders.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        deleted.mkdirs();
        // Each pair is a file name and the type string its model carries; the page for "video" is
        // expected to show a play icon, the page for "image" not.
        for (String[] file : new String[][] {{"a_photo.jpg", "image"}, {"b_clip.mp4", "video"}}) {
            File path = new File(deleted, file[0]);
            // The content is just the name's bytes, since the tests need the files to exist, not
            // to be playable media.
            Files.write(path.toPath(), file[0].getBytes());
            media.add(new MediaFileModel(path.getPath(), "10:00 AM", "11 B", "May 01, 2024", file[1], false, 0));
        }
    }

    private MediaPickerPreviewActivity openPreview(int position) {
        // The list travels as Gson JSON under extra_image_list, together with the start position
        // and that entry's path.
        Intent intent = new Intent(app, MediaPickerPreviewActivity.class)
                .putExtra("extra_image_list", new Gson().toJson(media))
                .putExtra("extra_image_position", position)
                .putExtra("extra_image_path", media.get(position).getPath());
        MediaPickerPreviewActivity preview = Robolectric.buildActivity(MediaPickerPreviewActivity.class, intent).setup().get();
        // Idling lets the pager create its page fragments and settle on the start page before the
        // caller looks at them.
        shadowOf(Looper.getMainLooper()).idle();
        return preview;
    }

    private View page(MediaPickerPreviewActivity preview, int position) {
        for (Fragment fragment : preview.getSupportFragmentManager().getFragments()) {
            // Pages are matched by their pathId argument, the position they were built for, not by
            // their order in the fragment manager.
            if (fragment instanceof MediaPreviewFragment && fragment.requireArguments().getInt("pathId") == position) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + position);
    }

    @Test
    public void thePreviewPagesTheGivenListAndSavesSharesAndSends() throws Exception {
        MediaPickerPreviewActivity preview = openPreview(1);
        // Starting at 1 opens the clip, whose file name becomes the toolbar title.
        assertEquals(1, preview.binding.pager.getCurrentItem());
        assertEquals("b_clip.mp4", preview.binding.toolbar.getTitle().toString());
        assertEquals(app.getString(R.string.save), preview.binding.titleText.getText().toString());

        // Save copies the file into Download/recoveredmedia on external storage under its own
        // name, and the label flips to saved at once; the toast is posted, hence the idle before
        // reading it.
        preview.binding.contentLayout.performClick();
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Download/recoveredmedia/b_clip.mp4").exists());
        assertEquals(app.getString(R.string.saved), preview.binding.titleText.getText().toString());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.file_saved_successfully), ShadowToast.getTextOfLatestToast());

        preview.binding.bottomLayout.performClick();
        // Share opens a chooser; its inner intent's EXTRA_STREAM list holds a content URI from the
        // app's file provider.
        Intent share = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Uri shared = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).<Uri>getParcelableArrayListExtra(Intent.EXTRA_STREAM).get(0);
        assertEquals("restore.deleted.messages.recoveryapp.fileprovider", shared.getAuthority());

        preview.binding.rootLayout.performClick();
        // Send also goes through a chooser, whose inner ACTION_SEND targets the package asserted
        // below with a content URI stream.
        Intent send = (Intent) shadowOf(preview).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals("content", ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());

        // Jumping to page 0 without animation and idling updates the title to the picture's name.
        preview.binding.pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("a_photo.jpg", preview.binding.toolbar.getTitle().toString());
    }

    @Test
    public void aPicturePageOpensTheZoomableViewThatClosesOnBack() throws Exception {
        MediaPickerPreviewActivity preview = openPreview(0);
        View page = page(preview, 0);
        // The picture page keeps the play icon hidden.
        assertEquals(View.GONE, page.findViewById(R.id.playerIcon).getVisibility());
        page.findViewById(R.id.imagePreviewImage).performClick();
        Intent zoom = shadowOf(preview).getNextStartedActivity();
        assertEquals(ImagePreviewActivity.class.getName(), zoom.getComponent().getClassName());
        assertEquals(media.get(0).getPath(), zoom.getStringExtra("PathIs"));

        // The zoom screen is built from the very intent captured above, so it receives the PathIs
        // extra just checked.
        ImagePreviewActivity picture = Robolectric.buildActivity(ImagePreviewActivity.class, zoom).setup().get();
        assertNotNull(picture.binding.imageView);
        // Masking with SYSTEM_UI_FLAG_LIGHT_STATUS_BAR yields 0 only when the flag is off, meaning
        // the status icons are drawn light.
        assertEquals("light status icons on the black bar", 0,
                picture.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The toolbar's navigation button has no public getter, so the private mNavButtonView
        // field is read in order to click it.
        Field navigation = androidx.appcompat.widget.Toolbar.class.getDeclaredField("mNavButtonView");
        navigation.setAccessible(true);
        ((View) navigation.get(picture.binding.toolbar)).performClick();
        assertTrue(picture.isFinishing());
    }

    @Test
    public void aVideoPageOpensThePlayerOnThatFileWithItsControls() {
        MediaPickerPreviewActivity preview = openPreview(1);
        View icon = page(preview, 1).findViewById(R.id.playerIcon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        icon.performClick();
        Intent play = shadowOf(preview).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());

        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        // The player is loaded with the clip's path as its URI and steps forward 5000 ms per seek.
        assertEquals(Uri.parse(media.get(1).getPath()), player.player.getCurrentMediaItem().localConfiguration.uri);
        assertEquals(5000L, player.player.getSeekForwardIncrement());
        assertNotNull(player.playerControl);
        View speed = player.findViewById(R.id.playerSpeedBtn);
        assertEquals(View.VISIBLE, speed.getVisibility());
        // Locking the controls sets playerControl.locked and hides the speed button.
        player.findViewById(R.id.playerLockBtn).performClick();
        assertTrue(player.playerControl.locked);
        assertEquals(View.GONE, speed.getVisibility());
        // The navigate button closes the player.
        player.findViewById(R.id.navigateBtn).performClick();
        assertTrue(player.isFinishing());
    }

    @Test
    public void theDeletedFilesScreenWalksDeletedData() {
        fetchDeletedMediaActivity screen = Robolectric.buildActivity(fetchDeletedMediaActivity.class).setup().get();
        // fileList must hold both files in name order for this assertion to pass.
        assertEquals(Arrays.asList(new File(deleted, "a_photo.jpg"), new File(deleted, "b_clip.mp4")), screen.fileList);
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.recycler_view);
        // Zero specs mean UNSPECIFIED with size 0, letting the list measure freely; the layout at
        // 480 by 800 then creates one child per file.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(2, list.getChildCount());
        // Each row is a TextView, and the second one shows the clip's file name.
        assertEquals("b_clip.mp4", ((android.widget.TextView) list.getChildAt(1)).getText().toString());
    }
}
