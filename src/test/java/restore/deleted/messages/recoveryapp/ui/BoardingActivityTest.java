/*
 * Opens the standalone boarding screen and checks that its terms link starts an ACTION_VIEW intent
 * for termsUrl. A fake browser entry is registered first, and the test then waits for the click
 * listener to appear.
 */
package restore.deleted.messages.recoveryapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The standalone boarding screen: its terms link opens the terms page. */
@RunWith(RobolectricTestRunner.class)
public class BoardingActivityTest {
    @Test
    public void theTermsLinkOpensTheTermsPage() throws Exception {
        BoardingActivity screen = Robolectric.buildActivity(BoardingActivity.class).setup().get();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        // Without a resolvable ACTION_VIEW entry, the link would start nothing in Robolectric.
        shadowOf(screen.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(screen.termsUrl)), browser);
        // The setup coroutine wires the link off the main thread.
        for (int i = 0; i < 200 && !screen.binding.boardingButtons.firstText.hasOnClickListeners(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(screen.binding.boardingButtons.firstText.hasOnClickListeners());

        screen.binding.boardingButtons.firstText.performClick();

        // The page is started from the activity, so it is read from the activity's shadow rather
        // than the application's.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(screen.termsUrl, opened.getDataString());
    }
}
