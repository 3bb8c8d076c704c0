/*
 * Launches the app the way the launcher would and saves a picture of the screen it ends on, on a
 * fixed 360×720 dp xhdpi screen. The launch intent comes from the package manager. Each started
 * activity is built and set up, and the main looper is run so its timers can fire. Whatever the
 * activity started next becomes the next hop. The last activity reached is kept in shown, which is
 * then drawn into a PNG.
 */
package restore.deleted.messages.recoveryapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import androidx.startup.InitializationProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The README's start command (mvn -q test -Dtest=StartApp; surefire leaves it out of the normal run):
 * launches the launcher activity as the launcher would, follows each screen the app opens by itself,
 * prints the activity that shows and writes target/start.png of its screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        // Creating the androidx.startup provider runs its registered initializers before any
        // activity, as a real launch would.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Application app = (Application) org.robolectric.RuntimeEnvironment.getApplication();
        // This is null when the manifest has no launcher activity; the loop then never runs and
        // shown stays null.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity shown = null;
        // The cap of eight hops ends a chain of screens that keep starting one another.
        for (int hop = 0; intent != null && hop < 8; hop++) {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through resume and makes it visible, so its views are
            // laid out before they are drawn.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            shown = controller.get();
            System.out.println("Started: " + type.getName());
            // Advancing the looper clock by five seconds, then one more, lets delayed work such as
            // a splash timer run and start the next screen.
            ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // This is null when the screen started nothing, which ends the loop with shown on that
            // screen.
            intent = shadowOf(app).getNextStartedActivity();
        }
        View root = shown.getWindow().getDecorView();
        // The decor view takes the configured screen size: 360×720 dp at xhdpi (2×) gives 720×1440
        // pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Showing: " + shown.getClass().getName());
        System.out.println("Screen: " + png.getAbsolutePath());
    }
}
