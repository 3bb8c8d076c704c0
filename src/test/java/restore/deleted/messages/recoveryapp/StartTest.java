/*
 * Covers the application's start-up and the splash screen. Koin gives the repository and view
 * models to screens, and the stored language is kept once onboarding is done. The splash shows its
 * boarding panel and links, and routes to the next screen. Every test shares one PreferenceStore
 * built on the application. boardingDone writes the flags before a splash is started.
 * routeAfterSplash then runs the splash timer and returns the first explicit screen the splash
 * started.
 */
package restore.deleted.messages.recoveryapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelLazy;

import actions.ViewModelResolver;
import actions.ViewModelStoreGetter;
import app.notifications.NotificationRepository;
import prefs.PreferenceStore;
import kotlin.jvm.internal.Reflection;
import notifications.PackageViewModel;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import restore.deleted.messages.recoveryapp.delegate.MessageRecoveryApplication;
import restore.deleted.messages.recoveryapp.ui.MainActivity;
import restore.deleted.messages.recoveryapp.ui.SelectedApps;
import restore.deleted.messages.recoveryapp.ui.SplashActiviity;
import restore.deleted.messages.recoveryapp.ui.permissionActivity;
import restore.deleted.messages.utils.UtilsKt;

/** The Application's start, and the splash with its boarding panel and routing. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /**
     * Robolectric builds the application named in the manifest, so this cast holds only while the
     * manifest names MessageRecoveryApplication.
     */
    private final MessageRecoveryApplication app = (MessageRecoveryApplication) RuntimeEnvironment.getApplication();
    /**
     * Flags are set through this store before a screen starts, and the tests read the screen's
     * effects back through it.
     */
    private final PreferenceStore store = UtilsKt.createFileHelper(app);

    private SplashActiviity startSplash() {
        // setup() runs through resume, so by the time it returns the splash has already chosen
        // between the boarding panel and the timer.
        return Robolectric.buildActivity(SplashActiviity.class).setup().get();
    }

    /** Lets the splash timer run out and returns the screen the splash opened. */
    private Intent routeAfterSplash() {
        startSplash();
        // Four seconds of looper clock is enough for the splash's timer to fire in these tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(app).getNextStartedActivity();
        // Intents without a component are skipped, so only explicit screen starts count as the
        // route.
        while (next != null && next.getComponent() == null) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull("the splash opened no screen", next);
        return next;
    }

    private void boardingDone(boolean languageChosen, boolean firstTime, boolean notificationAccess) {
        // A false boarding flag means boarding is finished. commit() writes synchronously, so the
        // splash sees the flags as soon as it is created.
        store.preferences.edit().putBoolean(store.boardingKey, false).putBoolean(store.firstTimeKey, firstTime)
                .putBoolean(store.notificationAccessKey, notificationAccess).commit();
        if (languageChosen) {
            // markDone() sets the flag that isDone() reports, as the language test below shows.
            store.markDone();
        }
    }

    @Test
    public void theApplicationContainerServesTheScreensViewModels() {
        // Koin is called from Java here, with a KClass from Reflection and nulls for the qualifier
        // and the parameters. The global container exists because the application's start-up set
        // it up.
        NotificationRepository repository = (NotificationRepository) GlobalContext.INSTANCE.get()
                .get(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null);
        assertNotNull(repository);

        ComponentActivity screen = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        // This builds PackageViewModel the way by viewModel() does, storing it in the screen's
        // ViewModelStore.
        PackageViewModel viewModel = (PackageViewModel) new ViewModelLazy(Reflection.getOrCreateKotlinClass(PackageViewModel.class),
                new ViewModelStoreGetter(screen, 0), new ViewModelResolver(screen, AndroidKoinScopeExtKt.getKoinScope(screen), 0)).getValue();
        // The view model holds the very repository the container gives out, not a copy of its own.
        assertSame(repository, viewModel.repository);
        // by viewModel() resolves through the same call and finds the screen's instance.
        assertSame(viewModel, GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(PackageViewModel.class),
                screen.getViewModelStore(), null, screen.getDefaultViewModelCreationExtras(), null,
                AndroidKoinScopeExtKt.getKoinScope(screen), null));
    }

    @Test
    @Config(qualifiers = "fr")
    public void untilOnboardingIsDoneTheSystemLanguageIsStored() {
        // The "fr" qualifier sets the system language; until onboarding is done, the store reports
        // that language.
        assertEquals("fr", store.getLanguage());
        assertFalse(store.isDone());

        store.markDone();
        store.setLanguage("de");
        // Re-running the application's start-up after markDone() checks that the chosen "de"
        // survives instead of being replaced by the system language.
        app.onTerminate();
        app.onCreate();
        assertEquals("de", store.getLanguage());
    }

    @Test
    public void aNewUserSeesTheBoardingPanelAndNoTimer() {
        SplashActiviity splash = startSplash();
        assertEquals(View.VISIBLE, splash.binding.includeBinding.boardingMainContainer.getVisibility());
        // For a new user the boarding panel is shown and the normal splash layout is hidden.
        assertEquals(View.GONE, splash.binding.rootLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        // No screen was started after four seconds, so no timer was running.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void continueClearsTheBoardingFlagAndRestartsTheSplash() {
        SplashActiviity splash = startSplash();
        // secondText is the boarding panel's continue action.
        splash.binding.includeBinding.boardingButtons.secondText.performClick();
        assertFalse(store.isNewUser());
        assertTrue(splash.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(app).getNextStartedActivity();
        }
        // The splash finishes and starts itself again, so the next launch sees a user who is no
        // longer new.
        assertEquals(SplashActiviity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void privacyAndTermsOpenTheirPagesWhenABrowserIsThere() {
        SplashActiviity splash = startSplash();
        // Robolectric's package manager resolves no ACTION_VIEW intent by default, so each link
        // gets a fake browser entry; withoutABrowserTheLinksDoNothing shows the result when none
        // is added.
        for (String url : new String[] {splash.privacyPolicyUrl, splash.termsConditionsUrl}) {
            ResolveInfo browser = new ResolveInfo();
            browser.activityInfo = new ActivityInfo();
            browser.activityInfo.packageName = "com.example.browser";
            browser.activityInfo.name = "com.example.browser.Browser";
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
        }
        splash.binding.includeBinding.boardingButtons.thirdText.performClick();
        // The page is started from the activity, so it is read from the activity's shadow;
        // thirdText opens the privacy page and firstText the terms page.
        assertEquals(splash.privacyPolicyUrl, shadowOf(splash).getNextStartedActivity().getDataString());
        splash.binding.includeBinding.boardingButtons.firstText.performClick();
        assertEquals(splash.termsConditionsUrl, shadowOf(splash).getNextStartedActivity().getDataString());
        // Following the links leaves the user new.
        assertTrue(store.isNewUser());
    }

    @Test
    public void withoutABrowserTheLinksDoNothing() {
        SplashActiviity splash = startSplash();
        splash.binding.includeBinding.boardingButtons.thirdText.performClick();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void theLanguageChoiceComesFirst() {
        // With the language not yet chosen, the language screen comes before every other check. It
        // receives the stored code and name, plus isFirstStart.
        boardingDone(false, true, false);
        Intent next = routeAfterSplash();
        assertEquals(LanguageChooseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(store.getLanguageCode(), next.getStringExtra("lastSelectedLang"));
        assertEquals(store.getLanguageName(), next.getStringExtra("lastSelectedLangName"));
        assertTrue(next.getBooleanExtra("isFirstStart", false));
    }

    @Test
    public void afterTheLanguageAFirstSessionChoosesTheApps() {
        boardingDone(true, true, true);
        // Once the language is chosen, a first session goes to app selection.
        assertEquals(SelectedApps.class.getName(), routeAfterSplash().getComponent().getClassName());
    }

    @Test
    public void laterSessionsGoToTheMainScreenOnlyWithNotificationAccess() {
        boardingDone(true, false, false);
        // After the first session, a missing notification access leads to the permission screen.
        assertEquals(permissionActivity.class.getName(), routeAfterSplash().getComponent().getClassName());

        // This second run builds a fresh splash; the intent from the first run was already taken
        // from the queue.
        boardingDone(true, false, true);
        assertEquals(MainActivity.class.getName(), routeAfterSplash().getComponent().getClassName());
    }
}
