/*
 * A language-picker screen that shows its UI in the language saved in the shared preference store
 * and leads to the SelectedApps screen. attachBaseContext and onCreate each apply the stored
 * language code before any text is shown. A saves the chosen code and name, then starts
 * SelectedApps and calls markDone. x reads the same done flag to pick which of the two next
 * controls is visible. So the stored language and the done flag are the state shared across calls.
 */
package restore.deleted.messages.recoveryapp;

import s7.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lang.illuminator.ChooseLanguageBase;

import java.util.Locale;

import app.ui.controls.ViewActionListener;

import restore.deleted.messages.recoveryapp.ui.SelectedApps;
import restore.deleted.messages.utils.UtilsKt;


public final class LanguageChooseActivity extends ChooseLanguageBase {
    public static final int defaultIndex = 0;
    public boolean isFirstStart = false;

    @Override
    public void attachBaseContext(Context context) {
        // The ternary keeps the value as it is, so a null context skips all locale work and null
        // goes on to the superclass.
        Context contextt = context == null ? null : context;
        if (contextt != null) {
            String language = Locale.getDefault().getLanguage();
            Intrinsics.g("getLanguage(...)", language);
            String language2 = UtilsKt.createFileHelper(contextt).getLanguage();
            UtilsKt.createFileHelper(contextt).setLanguage(language2);
            // Locale.setDefault changes the default for the whole process, so later
            // Locale.getDefault calls in any class return the stored language.
            Locale locale = new Locale(language2);
            Locale.setDefault(locale);
            Configuration configuration = contextt.getResources().getConfiguration();
            configuration.setLocale(locale);
            // Setting the layout direction from the locale makes right-to-left languages mirror
            // the layouts.
            configuration.setLayoutDirection(locale);
            // createConfigurationContext returns a new context whose resources resolve for the
            // locale; passing it to super is what makes this activity's strings follow the stored
            // language.
            Context createConfigurationContext = contextt.createConfigurationContext(configuration);
            Intrinsics.g("createConfigurationContext(...)", createConfigurationContext);

            context = createConfigurationContext;
        } else {
            context = null;
        }

        super.attachBaseContext(context);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The stored language is applied again after super.onCreate, this time by updating the
        // activity's own resources in place.
        String language = UtilsKt.createFileHelper(this).getLanguage();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getResources().getColor(R.color.screen_bg));
        getWindow().setNavigationBarColor(getApplication().getResources().getColor(R.color.screen_bg));
        // Each setSystemUiVisibility call replaces the whole flag set, so this call clears the
        // light status bar flag set above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        View decorView = getWindow().getDecorView();
        Intrinsics.g("getDecorView(...)", decorView);
        // ORing with the current flags keeps the light navigation bar flag and adds the light
        // status bar flag back, so both end up set.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | decorView.getSystemUiVisibility());
        // isFirstStart is false when the extra is missing.
        isFirstStart = getIntent().getBooleanExtra("isFirstStart", false);
    }

    /**
     * Leaves the given frame layout untouched.
     */
    @Override
    public void y(FrameLayout adsFrameLayout) {

    }

    @Override
    public void A(String selectedLanguageCode, String selectedLanguageName) {
        Intrinsics.h("selectedLanguageName", selectedLanguageName);
        if (selectedLanguageCode != null) {

            Log.e("restore", "selectedLanguage: selected key is not null " + selectedLanguageCode);

            // Saving both code and name means the attachBaseContext of the next screen picks up
            // the new language.
            UtilsKt.createFileHelper(this).setLanguage(selectedLanguageCode);
            UtilsKt.createFileHelper(this).setLanguageName(selectedLanguageName);
            Locale locale = new Locale(selectedLanguageCode);
            // A new Configuration starts from defaults, so only the locale is set before it is
            // applied to these resources.
            Configuration config = new Configuration();
            config.setLocale(locale);
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());


            Intent ii = new Intent(LanguageChooseActivity.this, SelectedApps.class);
            // NEW_TASK with CLEAR_TASK empties the current task, so SelectedApps becomes its root
            // and back does not return to this picker.
            ii.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            startActivity(ii);
            // Once marked done, x shows bar_next, and a later null code no longer starts
            // SelectedApps.
            UtilsKt.createFileHelper(this).markDone();

        } else {
            // With a null code and the flag already set, nothing is started, and only finish
            // closes the screen.
            if (UtilsKt.createFileHelper(this).isDone()) {

                Log.e("restore", "selectedLanguage: language is already done " + selectedLanguageCode + " ");

            } else {
                Log.e("restore", "selectedLanguage: language is already not done  " + selectedLanguageCode);
                Intent ii = new Intent(LanguageChooseActivity.this, SelectedApps.class);
                // CLEAR_TOP with SINGLE_TOP reuses a SelectedApps already in the task instead of
                // stacking a new one.
                ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                UtilsKt.createFileHelper(this).markDone();
                startActivity(ii);
            }


        }


        // finish runs on every path, including the one that starts nothing.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back closes the picker without saving a language or setting the done flag.
        finish();
    }

    @Override
    public void x(ImageView bar_next, TextView dcNext) {

        // Until markDone runs, dcNext is shown and bar_next is hidden; afterwards it is the other
        // way round.
        if (!UtilsKt.createFileHelper(this).isDone()) {
            dcNext.setVisibility(View.VISIBLE);
            bar_next.setVisibility(View.GONE);
        } else {
            dcNext.setVisibility(View.GONE);
            bar_next.setVisibility(View.VISIBLE);
        }

        // The click listener is attached even when bar_next is hidden.
        bar_next.setOnClickListener(new ViewActionListener(7, this));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
