/*
 * Base activity that forces the app's stored language onto its resources and styles the system
 * bars, with the constructor's variant choosing among four onCreate recipes. onCreate reads the
 * language through UtilsKt.createFileHelper and sets it both as the JVM default locale and on the
 * resources' configuration. It then requests an orientation and sets bar colors and system UI
 * flags. onConfigurationChanged repeats the locale step each time it is called, so the resources
 * return to the stored language. setLightStatusBar is the shared helper that onCreate calls last
 * in variants 0, 1 and 2.
 */
package app.ui;

import checks.NullChecks;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;


import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.utils.UtilsKt;

public abstract class LocaleActivity extends AppCompatActivity {
    // Selects the system bar colors and call order used in onCreate
    public final int variant;

    /**
     * Subclasses pass a fixed variant; any value other than 0, 1 or 2 takes the default branches.
     */
    public LocaleActivity(int variant) {
        super();
        this.variant = variant;
    }

    /**
     * ORs 8192 into the decor view's current flags, so flags set earlier survive. Every branch
     * runs the same steps, so the variant has no effect here. It acts on the activity passed in,
     * not necessarily this one.
     */
    public final void setLightStatusBar(AppCompatActivity activity) {
        View decorView;
        switch (this.variant) {
            case 0:
                NullChecks.checkParameter("<this>", activity);
                decorView = activity.getWindow().getDecorView();
                NullChecks.checkExpression("getDecorView(...)", decorView);
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
                return;
            case 1:
                NullChecks.checkParameter("<this>", activity);
                decorView = activity.getWindow().getDecorView();
                NullChecks.checkExpression("getDecorView(...)", decorView);
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
                return;
            case 2:
                NullChecks.checkParameter("<this>", activity);
                decorView = activity.getWindow().getDecorView();
                NullChecks.checkExpression("getDecorView(...)", decorView);
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
                return;
            default:
                NullChecks.checkParameter("<this>", activity);
                decorView = activity.getWindow().getDecorView();
                NullChecks.checkExpression("getDecorView(...)", decorView);
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
                return;
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // All branches run the same steps. The configuration that gets changed is the one read
        // from getResources(), not the incoming one, which super receives unchanged.
        // Locale.setDefault changes the default locale for the whole process, not only this
        // activity.
        switch (this.variant) {
            case 0:
                NullChecks.checkParameter("newConfig", configuration);
                String language = UtilsKt.createFileHelper(this).getLanguage();
                Locale locale = new Locale(language);
                Locale.setDefault(locale);
                Configuration configuration2 = getResources().getConfiguration();
                configuration2.setLocale(locale);
                getResources().updateConfiguration(configuration2, getResources().getDisplayMetrics());
                super.onConfigurationChanged(configuration);
                return;
            case 1:
                NullChecks.checkParameter("newConfig", configuration);
                String language2 = UtilsKt.createFileHelper(this).getLanguage();
                Locale locale2 = new Locale(language2);
                Locale.setDefault(locale2);
                Configuration configuration3 = getResources().getConfiguration();
                configuration3.setLocale(locale2);
                getResources().updateConfiguration(configuration3, getResources().getDisplayMetrics());
                super.onConfigurationChanged(configuration);
                return;
            case 2:
                NullChecks.checkParameter("newConfig", configuration);
                String language3 = UtilsKt.createFileHelper(this).getLanguage();
                Locale locale3 = new Locale(language3);
                Locale.setDefault(locale3);
                Configuration configuration4 = getResources().getConfiguration();
                configuration4.setLocale(locale3);
                getResources().updateConfiguration(configuration4, getResources().getDisplayMetrics());
                super.onConfigurationChanged(configuration);
                return;
            default:
                NullChecks.checkParameter("newConfig", configuration);
                String language4 = UtilsKt.createFileHelper(this).getLanguage();
                Locale locale4 = new Locale(language4);
                Locale.setDefault(locale4);
                Configuration configuration5 = getResources().getConfiguration();
                configuration5.setLocale(locale4);
                getResources().updateConfiguration(configuration5, getResources().getDisplayMetrics());
                super.onConfigurationChanged(configuration);
                return;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Variants 0, 2 and default call super.onCreate before the locale step; only variant 1
        // applies the locale first.
        switch (this.variant) {
            case 0:
                super.onCreate(bundle);
                String language = UtilsKt.createFileHelper(this).getLanguage();
                Locale locale = new Locale(language);
                Locale.setDefault(locale);
                Configuration configuration = getResources().getConfiguration();
                configuration.setLocale(locale);
                getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
                // Orientation 1 is requested on every API level except 26, where the call is
                // skipped.
                if (Build.VERSION.SDK_INT != 26) {
                    setRequestedOrientation(1);
                }
                View decorView = getWindow().getDecorView();
                // setSystemUiVisibility replaces the whole flag set, so the replacing call a few
                // lines down discards this 8192. setLightStatusBar then ORs 8192 back, so variant
                // 0 ends with the light navigation flag plus 8192.
                decorView.setSystemUiVisibility(8192);
                getWindow().setStatusBarColor(
                        getResources().getColor(R.color.screen_bg));
                // The navigation color is read from the application's resources, while the status
                // color comes from the activity's own resources.
                getWindow().setNavigationBarColor(getApplication().getResources().getColor(R.color.screen_bg));
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                setLightStatusBar(this);
                return;
            // The locale is set on the resources before super.onCreate, so resource lookups made
            // during super.onCreate already see the stored language.
            case 1:
                String language2 = UtilsKt.createFileHelper(this).getLanguage();
                Locale locale2 = new Locale(language2);
                Locale.setDefault(locale2);
                Configuration configuration2 = getResources().getConfiguration();
                configuration2.setLocale(locale2);
                getResources().updateConfiguration(configuration2, getResources().getDisplayMetrics());
                super.onCreate(bundle);
                if (Build.VERSION.SDK_INT != 26) {
                    setRequestedOrientation(1);
                }
                View decorView2 = getWindow().getDecorView();
                decorView2.setSystemUiVisibility(8192);
                getWindow().setStatusBarColor(
                        getResources().getColor(R.color.screen_bg));
                getWindow().setNavigationBarColor(getApplication().getResources().getColor(R.color.screen_bg));
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                setLightStatusBar(this);
                return;
            case 2:
                super.onCreate(bundle);
                String language3 = UtilsKt.createFileHelper(this).getLanguage();
                Locale locale3 = new Locale(language3);
                Locale.setDefault(locale3);
                Configuration configuration3 = getResources().getConfiguration();
                configuration3.setLocale(locale3);
                getResources().updateConfiguration(configuration3, getResources().getDisplayMetrics());
                if (Build.VERSION.SDK_INT != 26) {
                    setRequestedOrientation(1);
                }
                View decorView3 = getWindow().getDecorView();
                decorView3.setSystemUiVisibility(8192);
                getWindow().setStatusBarColor(
                        getResources().getColor(R.color.white));
                getWindow().setNavigationBarColor(getApplication().getResources().getColor(R.color.main_screen_color));
                View decorView4 = getWindow().getDecorView();
                NullChecks.checkExpression("getDecorView(...)", decorView4);
                // This replaces the 8192 set above with LAYOUT_STABLE alone. setLightStatusBar
                // then ORs 8192 back, so variant 2 ends with LAYOUT_STABLE plus 8192 and no light
                // navigation flag.
                decorView4.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                setLightStatusBar(this);
                return;
            default:
                super.onCreate(bundle);
                String language4 = UtilsKt.createFileHelper(this).getLanguage();
                Locale locale4 = new Locale(language4);
                Locale.setDefault(locale4);
                Configuration configuration4 = getResources().getConfiguration();
                configuration4.setLocale(locale4);
                getResources().updateConfiguration(configuration4, getResources().getDisplayMetrics());
                if (Build.VERSION.SDK_INT != 26) {
                    setRequestedOrientation(1);
                }
                View decorView5 = getWindow().getDecorView();
                decorView5.setSystemUiVisibility(8192);
                // The default variant uses a black status bar with a screen_bg navigation bar. The
                // flags set here leave the light status flag off, so the status icons stay light.
                getWindow().setStatusBarColor(
                        getResources().getColor(R.color.black));
                getWindow().setNavigationBarColor(getApplication().getResources().getColor(R.color.screen_bg));
                // This replacement discards the 8192 from the earlier call, and no
                // setLightStatusBar call follows to OR it back.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                return;
        }
    }
}
