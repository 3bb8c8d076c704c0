/*
 * A language-picker screen, reached from settings, that applies the language saved in the
 * preference store before its UI is built and also when the configuration changes. A saves a
 * non-null chosen code and name and sets the done flag. On every path it then opens MainActivity
 * and closes itself. x shows one of two next controls depending on the same done flag. The stored
 * language and the done flag are state shared with the other screens that read the same store.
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

import restore.deleted.messages.recoveryapp.ui.MainActivity;
import restore.deleted.messages.utils.UtilsKt;


public final class settingstartChooseLanguage extends ChooseLanguageBase {

    public static final int defaultIndex = 0;
    public boolean isFirstStart = false;

    /**
     * Leaves the given frame layout untouched.
     */
    @Override
    public void y(FrameLayout ins) {
    }

    @Override
    public void A(String selectedLanguageCode, String selectedLanguageName) {
        Intrinsics.h("selectedLanguageName", selectedLanguageName);
        // Every branch below assigns ii, so setFlags never sees null.
        Intent ii = null;
        if (selectedLanguageCode != null) {

            Log.e("restore", "selectedLanguage: selected key is not null " + selectedLanguageCode);

            UtilsKt.createFileHelper(this).setLanguage(selectedLanguageCode);
            UtilsKt.createFileHelper(this).setLanguageName(selectedLanguageName);
            Locale locale = new Locale(selectedLanguageCode);
            Configuration config = new Configuration();
            config.setLocale(locale);

            // A fresh Configuration carries only the new locale into this activity's resources.
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
            // Here the done flag is set before MainActivity is started.
            UtilsKt.createFileHelper(this).markDone();
            ii = new Intent(settingstartChooseLanguage.this, MainActivity.class);
        } else {
            // Both null-code branches open MainActivity; only the not-done branch also sets the
            // done flag.
            if (UtilsKt.createFileHelper(this).isDone()) {

                Log.e("restore", "selectedLanguage: language is already done " + selectedLanguageCode + " ");

                ii = new Intent(settingstartChooseLanguage.this, MainActivity.class);

            } else {
                Log.e("restore", "selectedLanguage: language is already not done  " + selectedLanguageCode);

                UtilsKt.createFileHelper(this).markDone();
                ii = new Intent(settingstartChooseLanguage.this, MainActivity.class);
            }
        }
        // CLEAR_TOP alone clears the activities above a MainActivity already in the task; the rest
        // of the stack is kept.
        ii.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);


        startActivity(ii);
        // finish after startActivity removes the picker, so back from MainActivity does not return
        // to it.
        finish();
    }

    @Override
    public void attachBaseContext(Context context) {
        // A null context skips localisation and is passed to the superclass as null.
        Context contextt = context == null ? null : context;
        if (contextt != null) {
            String language = Locale.getDefault().getLanguage();
            Intrinsics.g("getLanguage(...)", language);
            String language2 = UtilsKt.createFileHelper(contextt).getLanguage();
            UtilsKt.createFileHelper(contextt).setLanguage(language2);
            Locale locale = new Locale(language2);
            // This changes the process-wide default locale to the stored language.
            Locale.setDefault(locale);
            Configuration configuration = contextt.getResources().getConfiguration();
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            // The wrapped context resolves resources for the stored locale, including its layout
            // direction.
            Context createConfigurationContext = contextt.createConfigurationContext(configuration);
            Intrinsics.g("createConfigurationContext(...)", createConfigurationContext);

            context = createConfigurationContext;
        } else {
            context = null;
        }

        super.attachBaseContext(context);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.h("newConfig", newConfig);

        // The stored language is applied again before super, so a system change such as a new
        // device locale does not replace the chosen language in this activity's resources.
        String language = UtilsKt.createFileHelper(this).getLanguage();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The locale is applied before super.onCreate, so resources loaded during the base setup
        // already use it.
        String language = UtilsKt.createFileHelper(this).getLanguage();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        super.onCreate(savedInstanceState);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        getWindow().setStatusBarColor(getResources().getColor(R.color.screen_bg));
        getWindow().setNavigationBarColor(getApplication().getResources().getColor(R.color.screen_bg));
        // This call replaces all flags, clearing the light status bar flag set two lines above.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        View decorView = getWindow().getDecorView();
        Intrinsics.g("getDecorView(...)", decorView);
        // ORing the flags back restores light status bar and keeps light navigation bar, so both
        // are set.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | decorView.getSystemUiVisibility());
        // isFirstStart is false when the extra is missing.
        isFirstStart = getIntent().getBooleanExtra("isFirstStart", false);
    }

    @Override
    public void x(ImageView bar_next, TextView dcNext) {

        // The done flag picks the control: dcNext while unset, bar_next once set.
        if (!UtilsKt.createFileHelper(this).isDone()) {
            dcNext.setVisibility(View.VISIBLE);
            bar_next.setVisibility(View.GONE);
        } else {
            dcNext.setVisibility(View.GONE);
            bar_next.setVisibility(View.VISIBLE);
        }

        // The listener is attached whether or not bar_next is visible.
        bar_next.setOnClickListener(new ViewActionListener(15, this));
    }

    @Override
    public void onBackPressed() {
        // Back closes the picker without saving a language or setting the done flag.
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
