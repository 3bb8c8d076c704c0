/*
 * Robolectric tests that drive the settings screen. Each test starts from a fresh SettingActivity,
 * clicks a row, and runs the main looper through idle. It then checks the Intent the click started
 * (through started) or the fragment the support FragmentManager now holds (through shown). Other
 * tests cover the main screen's entry button, the FAQ list's one-open-at-a-time answers, the
 * feedback mail with a picked image, and the rating dialog, whose outcome is read back from shared
 * preferences. Each check pops one entry from the shadow's queue of started activities, so a click
 * that starts two activities leaves one behind for the next check to read.
 */
package restore.deleted.messages.recoveryapp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.feedback.FeedbackBottomSheet;
import app.files.ui.FaqViewHolder;
import app.permission.ExtraPermissionDialog;
import app.permission.PermissionGuideDialog;
import app.rating.RateUsDialog;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.permissions.PermissionIntroActivity;
import restore.deleted.messages.recoveryapp.settingstartChooseLanguage;

/** The settings rows, the FAQ, the feedback mail and rate us. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    /**
     * This is the same Application the activity runs in, so changes made through its package
     * manager or its preferences are the ones the activity sees.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private SettingActivity activity;

    @Before
    public void openSettings() {
        // setup() runs create, start, postCreate, resume and visible, so the binding and its click
        // listeners exist before any test clicks.
        activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private void idle() {
        // The main looper is paused under Robolectric, so work a click posts, such as a fragment
        // commit, runs only when this advances the clock; 100 ms also lets delayed work that falls
        // due within that time run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * Clicks the row, then removes and returns the oldest intent the activity has started but no
     * check has read yet. If there is none, it fails with the row's resource entry name, for
     * example "shareLayout".
     */
    private Intent started(View row) {
        row.performClick();
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing started by " + activity.getResources().getResourceEntryName(row.getId()), intent);
        return intent;
    }

    /**
     * Returns the first fragment of the given type among the support manager's top-level fragments
     * after the click. Child fragments are not searched. Fragments from earlier clicks stay in the
     * list, so several dialogs can be looked up one after another.
     */
    private <T extends Fragment> T shown(View row, Class<T> type) {
        row.performClick();
        idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void theMainScreensSettingsButtonOpensSettings() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.setting.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void eachRowStartsItsOwnScreen() {
        assertEquals(FAQActivity.class.getName(), started(activity.binding.infoIcon).getComponent().getClassName());

        Intent notifications = started(activity.binding.notificationLayout);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, notifications.getAction());
        assertEquals(app.getPackageName(), notifications.getStringExtra(Settings.EXTRA_APP_PACKAGE));

        Intent language = started(activity.binding.mainLanguageLayout);
        assertEquals(settingstartChooseLanguage.class.getName(), language.getComponent().getClassName());
        // The default is true, so this passes only when the extra is present and set to false.
        assertFalse(language.getBooleanExtra("isFirstStart", true));

        Intent share = started(activity.binding.shareLayout);
        // The chooser wraps the real share intent under EXTRA_INTENT, which is why the text is
        // read from the inner intent.
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + app.getPackageName()));

        // Robolectric's package manager resolves no ACTION_VIEW intent by default. Registering a
        // ResolveInfo for this exact URL gives the policy link a handler to resolve to.
        Intent privacy = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.privacyPolicyUrl));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new android.content.pm.ActivityInfo();
        browser.activityInfo.packageName = "org.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(privacy, browser);
        // Only the data URI is compared, so the check passes with or without a chooser or extra
        // flags.
        assertEquals(privacy.getData(), started(activity.binding.mainPpLayout).getData());

        Intent battery = started(activity.binding.extraPermissionLayout);
        assertEquals(PermissionIntroActivity.class.getName(), battery.getComponent().getClassName());
        assertEquals(activity.manufacturer, battery.getStringExtra("manufacturer"));

        activity.binding.backIcon.performClick();
        // This is checked without idling, so finish() must happen directly inside the click.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachRowOpensItsDialog() {
        // The four dialogs are opened in turn and none is dismissed, so shown must match each one
        // by its type and not by its position.
        shown(activity.binding.permissionLayout, PermissionGuideDialog.class);
        shown(activity.binding.restartServiceLayout, ExtraPermissionDialog.class);
        shown(activity.binding.mainFeedbackLayout, FeedbackBottomSheet.class);
        shown(activity.binding.mainRateUsLayout, RateUsDialog.class);
        // Once the rating dialog has been shown, the rate-us row itself must be GONE.
        assertEquals("the rate banner goes", View.GONE, activity.binding.mainRateUsLayout.getVisibility());
    }

    @Test
    public void faqAnswersOpenOneAtATime() {
        FAQActivity faq = Robolectric.buildActivity(FAQActivity.class).setup().get();
        RecyclerView list = faq.getBinding().recyclerView;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list is given a looper pass first.
        idle();
        assertEquals(9, list.getAdapter().getItemCount());
        FaqViewHolder first = (FaqViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(faq.getString(R.string.how_do_text_messages_get_recovered), first.questionText.getText().toString());
        assertEquals(View.GONE, first.answerText.getVisibility());

        first.itemView.performClick();
        idle();
        // The holder is fetched again because the change notification after the click may bind
        // position 0 to a different ViewHolder.
        first = (FaqViewHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, first.answerText.getVisibility());

        // Opening the second answer must close the first, so at most one answer is visible at a
        // time.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(View.GONE, ((FaqViewHolder) list.findViewHolderForAdapterPosition(0)).answerText.getVisibility());
        assertEquals(View.VISIBLE, ((FaqViewHolder) list.findViewHolderForAdapterPosition(1)).answerText.getVisibility());
    }

    @Test
    public void feedbackMailCarriesTheTextAndThePickedImageThenThanks() {
        FeedbackBottomSheet sheet = shown(activity.binding.mainFeedbackLayout, FeedbackBottomSheet.class);
        ShadowActivity screen = shadowOf(activity);

        sheet.getBinding().buttonPermit.performClick();
        idle();
        // With empty text, sending keeps the text field on screen and starts nothing for a result.
        assertEquals("an empty text goes nowhere", View.VISIBLE, sheet.getBinding().feedbackEdittext.getVisibility());
        assertNull(screen.getNextStartedActivityForResult());

        sheet.getBinding().feedbackEdittext.setText("The search misses words");
        // The next intent started for a result must be the gallery picker. So this send, now with
        // text, must not itself start the mail.
        sheet.getBinding().buttonPermit.performClick();
        sheet.getBinding().selectionMedia.performClick();
        sheet.getBinding().chooseGalleryLayout.performClick();
        idle();
        ShadowActivity.IntentForResult picker = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Uri image = Uri.parse("content://media/external/images/media/7");
        // This delivers RESULT_OK to the picker's caller with the image URI as data, as a gallery
        // would.
        screen.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(image));
        idle();
        assertEquals(View.VISIBLE, sheet.getBinding().rvAttachments.getVisibility());

        sheet.getBinding().buttonPermit.performClick();
        idle();
        ShadowActivity.IntentForResult mail = screen.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_SEND_MULTIPLE, mail.intent.getAction());
        // startsWith allows more text after the user's own words.
        assertTrue(mail.intent.getStringExtra(Intent.EXTRA_TEXT).startsWith("The search misses words"));
        ArrayList<Uri> attached = mail.intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // There is exactly one attachment, and it is the picked image.
        assertEquals(1, attached.size());
        assertEquals(image, attached.get(0));

        // The mail app's RESULT_OK brings up the thanks layout.
        screen.receiveResult(mail.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals(View.VISIBLE, sheet.getBinding().thanksLayout.getVisibility());
    }

    /**
     * Reads "rateUs" from "AppLockerPreferences". An absent key gives false, so this is true only
     * when the dialog has written it.
     */
    private boolean rated() {
        return app.getSharedPreferences("AppLockerPreferences", Context.MODE_PRIVATE).getBoolean("rateUs", false);
    }

    @Test
    public void fiveStarsAskTheStoreForAReview() {
        RateUsDialog dialog = shown(activity.binding.mainRateUsLayout, RateUsDialog.class);
        dialog.binding.rateButtonID.performClick();
        idle();
        // Rating with no star chosen leaves the dialog added.
        assertTrue("no rating, no answer", dialog.isAdded());

        dialog.binding.ratingFifthStar.performClick();
        dialog.binding.rateButtonID.performClick();
        idle();
        assertFalse(dialog.isAdded());
        // ShadowToast keeps no toast from earlier tests, so null here means this flow showed none.
        assertNull("no thanks toast", ShadowToast.getTextOfLatestToast());
        // The flag is stored after five stars even though no store can answer in this environment.
        assertTrue("the store's answer (no store here) is remembered", rated());
    }

    @Test
    public void oneStarOnlyThanks() {
        RateUsDialog dialog = shown(activity.binding.mainRateUsLayout, RateUsDialog.class);
        dialog.binding.ratingFirstStar.performClick();
        dialog.binding.rateButtonID.performClick();
        idle();
        assertFalse(dialog.isAdded());
        // A one-star rating closes the dialog with the thanks toast and, like five stars, stores
        // the flag.
        assertEquals(app.getString(R.string.rate_us_thanks), ShadowToast.getTextOfLatestToast());
        assertTrue(rated());
    }
}
