/*
 * Drives SelectedApps under Robolectric with one installed package and checks the listing, the
 * search filter, select-all, the continue button, the one-time intro and what the choice writes to
 * the lockedApps table. Reads of that table go through a single-thread executor field that
 * tearDown shuts down. waitFor runs the main looper while the app list loads and the choice is
 * saved.
 */
package restore.deleted.messages.recoveryapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import apps.InstalledApp;
import app.permission.SelectAppsBoardingFragment;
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

/** Choosing the apps to watch. */
@RunWith(RobolectricTestRunner.class)
public class SelectedAppsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private ActivityController<SelectedApps> controller;
    private SelectedApps screen;
    /**
     * One worker for every database read in a test, off the main thread the screen runs on, shut
     * down in tearDown.
     */
    private final ExecutorService database = Executors.newSingleThreadExecutor();

    @Before
    public void installWhatsApp() {
        // Drops any database instance from an earlier test so this test's reads open one against
        // the current application.
        dataBase.instance = null;
        PackageInfo info = new PackageInfo();
        info.packageName = "com.whatsapp";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.whatsapp";
        // A nonLocalizedLabel gives the package manager a name to show without any resources
        // behind it.
        info.applicationInfo.nonLocalizedLabel = "WhatsApp";
        // Installing through the shadow package manager is what puts this package among the
        // installed apps; no other package is installed.
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        database.shutdown();
        dataBase.instance = null;
    }

    private void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        MainLooperWait.waitFor(what, Duration.ofMillis(50), 200, condition);
    }

    private List<String> listed() {
        List<String> names = new ArrayList<>();
        // Reads what the adapter currently shows, which the search field narrows.
        for (Object item : screen.getAppAdapter().apps) {
            names.add(((InstalledApp) item).packageName);
        }
        return names;
    }

    private List<String> watched() throws Exception {
        return database.submit(() -> {
            List<String> names = new ArrayList<>();
            // Reads the stored choice straight from the DAO, independently of the screen.
            for (AppEntry entry : dataBase.lock.forContext(app).lockedAppDao().getApps()) {
                names.add(entry.packageName);
            }
            return names;
        }).get();
    }

    private void start() throws InterruptedException {
        controller = Robolectric.buildActivity(SelectedApps.class).setup();
        screen = controller.get();
        // Apps load after setup, so start returns only once at least one is listed.
        waitFor("the installed apps", () -> !screen.getAppAdapter().apps.isEmpty());
    }

    @Test
    public void theInstalledSupportedAppsAreListedSearchedSelectedAndStored() throws Exception {
        start();
        assertEquals(List.of("com.whatsapp"), listed());

        screen.getBinding().searchField.setText("telegram");
        // No installed app matches, so the list empties and the no-result view shows; the filter
        // is expected to apply at once, as nothing waits here.
        assertEquals(List.of(), listed());
        assertEquals(View.VISIBLE, screen.getBinding().noMediaFound.getVisibility());
        screen.getBinding().searchField.setText("");
        assertEquals("clearing brings the list back", View.GONE, screen.getBinding().noMediaFound.getVisibility());
        assertEquals(View.VISIBLE, screen.getBinding().buttonPermit.getVisibility());
        screen.getBinding().searchField.setText("whats");
        assertEquals(List.of("com.whatsapp"), listed());

        // Select-all picks every listed app, here the single one, and enables continue.
        screen.getBinding().selectAllCheckBox.performClick();
        assertEquals(1, screen.getAppAdapter().selectedApps.size());
        assertTrue(screen.getBinding().continueButton.isEnabled());

        screen.getBinding().continueButton.performClick();
        waitFor("the choice in lockedApps", () -> {
            // BooleanSupplier cannot throw checked exceptions, so a failed read is rethrown as an
            // AssertionError, which ends the wait.
            try {
                return watched().equals(List.of("com.whatsapp"));
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // After saving, the screen moves on to permissionActivity with whatsappExist set to wa.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(permissionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("wa", next.getStringExtra("whatsappExist"));
    }

    @Test
    public void theIntroShowsUntilItIsAcknowledged() throws Exception {
        start();
        SelectAppsBoardingFragment intro = (SelectAppsBoardingFragment) screen.getSupportFragmentManager().findFragmentByTag("SelectAppsBoardingFragment");
        // Acknowledging the intro records it, so a later screen instance no longer adds it.
        intro.requireView().findViewById(R.id.buttonPermit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first screen is torn down before start builds a second one, replacing controller and
        // screen.
        controller.pause().stop().destroy();

        start();
        // The second instance finds no intro fragment under its tag.
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("SelectAppsBoardingFragment"));
    }

    @Test
    public void withNoAppChosenContinueStaysOff() throws Exception {
        start();
        screen.getBinding().selectAllCheckBox.performClick();
        // The second click clears the selection the first one made.
        screen.getBinding().selectAllCheckBox.performClick();

        assertTrue(screen.getAppAdapter().selectedApps.isEmpty());
        assertFalse(screen.getBinding().continueButton.isEnabled());
        // With continue disabled, nothing is started and nothing reaches the table.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(List.of(), watched());
    }
}
