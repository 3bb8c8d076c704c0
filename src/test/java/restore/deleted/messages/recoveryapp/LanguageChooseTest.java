/*
 * Tests for the two language screens, LanguageChooseActivity for the first run and
 * settingstartChooseLanguage from the settings; both are driven through their ChooseLanguageBase
 * fields. Each opens with extras naming English as the last choice. pick taps a language row, and
 * clicking done saves the code, the name and the done flag in the PreferenceStore. The screen then
 * applies the locale, starts the next screen and finishes. The first run leads to SelectedApps in
 * a new cleared task, and the settings route leads back to MainActivity.
 */
package restore.deleted.messages.recoveryapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import prefs.PreferenceStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import restore.deleted.messages.recoveryapp.ui.MainActivity;
import restore.deleted.messages.recoveryapp.ui.SelectedApps;
import restore.deleted.messages.utils.UtilsKt;

/** The language list, first run and from the settings. */
@RunWith(RobolectricTestRunner.class)
public class LanguageChooseTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    /**
     * The tests read through this store to check what the screens saved.
     */
    private final PreferenceStore store = UtilsKt.createFileHelper(app);

    private Intent opened(Class<?> screen) {
        // Both screens get the same extras: last language "en"/"English" and isFirstStart set to
        // true.
        return new Intent(app, screen).putExtra("lastSelectedLang", "en").putExtra("lastSelectedLangName", "English")
                .putExtra("isFirstStart", true);
    }

    /** Taps the row of the language with this code. */
    private void pick(com.lang.illuminator.ChooseLanguageBase screen, String code) {
        RecyclerView list = screen.recyclerView;
        int position = 0;
        // Finds the index whose pair has this code as its first element. The loop has no bound, so
        // an unknown code runs off the end of the list and throws.
        while (!code.equals(screen.languages.get(position).getFirst())) {
            position++;
        }
        // Measuring and laying out at 1080×1920 after the scroll binds the row at position.
        // Without this, findViewHolderForAdapterPosition has no holder to return.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row for " + code, row);
        // The click goes to the languageItem view inside the row, not to the row itself.
        row.itemView.findViewById(R.id.languageItem).performClick();
    }

    @Test
    public void pickingALanguageStoresAndAppliesItThenTheAppsScreenOpens() {
        // setup() takes the activity through its full start, so the list and adapter exist.
        LanguageChooseActivity screen = Robolectric.buildActivity(LanguageChooseActivity.class, opened(LanguageChooseActivity.class)).setup().get();
        assertEquals(screen.languages.size(), screen.recyclerView.getAdapter().getItemCount());
        assertTrue(screen.languages.size() > 1);

        pick(screen, "fr");
        screen.done.performClick();

        // The code, its display name "Français" and the done flag are all stored, and the locale
        // is applied to this screen's resources.
        assertEquals("fr", store.getLanguage());
        assertEquals("Français", store.getLanguageName());
        assertTrue(store.isDone());
        assertEquals("fr", screen.getResources().getConfiguration().getLocales().get(0).getLanguage());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SelectedApps.class.getName(), next.getComponent().getClassName());
        // Masking checks that both task flags are set and ignores any other flags.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        assertTrue(screen.isFinishing());

        // The next screen comes up in the chosen language.
        SelectedApps apps = Robolectric.buildActivity(SelectedApps.class, next).create().get();
        assertEquals("fr", apps.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void fromTheSettingsTheChoiceLeadsBackToTheMainScreen() {
        // The settings route is exercised after the first run has been marked done.
        store.markDone();
        settingstartChooseLanguage screen = Robolectric.buildActivity(settingstartChooseLanguage.class, opened(settingstartChooseLanguage.class)).setup().get();

        pick(screen, "de");
        screen.done.performClick();

        assertEquals("de", store.getLanguage());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
