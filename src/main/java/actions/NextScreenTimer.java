/*
 * Countdown that, when it expires, sends the splash screen on to the next activity based on flags
 * held in PreferenceStore. It ticks once a second, but onTick does nothing, so only onFinish
 * matters. With onboarding done and the first-time flag false, it opens MainActivity if
 * notification access is recorded, otherwise permissionActivity. With onboarding done and the flag
 * still true it opens SelectedApps; in any other state it opens LanguageChooseActivity.
 */
package actions;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;

import java.io.PrintStream;

import prefs.PreferenceStore;
import restore.deleted.messages.recoveryapp.LanguageChooseActivity;
import restore.deleted.messages.recoveryapp.ui.MainActivity;
import restore.deleted.messages.recoveryapp.ui.SelectedApps;
import restore.deleted.messages.recoveryapp.ui.SplashActiviity;
import restore.deleted.messages.recoveryapp.ui.permissionActivity;
import restore.deleted.messages.utils.UtilsKt;

public final class NextScreenTimer extends CountDownTimer {
    public final SplashActiviity activity;

    /**
     * millisInFuture is the whole wait; SplashClickListener builds one from
     * SplashConfig.splashDelay.
     */
    public NextScreenTimer(SplashActiviity splashActiviity, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.activity = splashActiviity;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        int zero = SplashActiviity.ZERO;
        SplashActiviity splashActiviity = this.activity;
        splashActiviity.getClass();
        Log.e("restore", "startNextActivity: is is start next activity");
        PreferenceStore createFileHelper = UtilsKt.createFileHelper(splashActiviity);
        String firstTimeKey = createFileHelper.firstTimeKey;
        // A missing first-time flag reads as true, so a fresh install counts as a first session;
        // this value is only printed, and the branches below read it again.
        boolean firstTimeSession = createFileHelper.preferences.getBoolean(firstTimeKey, true);
        PrintStream printStream = System.out;
        printStream.println((Object) ("ist time session is :: " + firstTimeSession));
        if (UtilsKt.createFileHelper(splashActiviity).isOnboardingDone()) {
            PreferenceStore sessionStore = UtilsKt.createFileHelper(splashActiviity);
            if (!sessionStore.preferences.getBoolean(sessionStore.firstTimeKey, true)) {
                PreferenceStore statusStore = UtilsKt.createFileHelper(splashActiviity);
                printStream.println((Object) ("notification service permission " + statusStore.preferences.getBoolean(statusStore.notificationAccessKey, false) + ",storage Permission" + UtilsKt.createFileHelper(splashActiviity).hasStoragePermission()));
                PreferenceStore accessStore = UtilsKt.createFileHelper(splashActiviity);
                Intent intent;
                // notificationAccessKey defaults to false, so with no stored grant the user goes
                // to the permission screen.
                if (accessStore.preferences.getBoolean(accessStore.notificationAccessKey, false)) {
                    intent = new Intent(splashActiviity, MainActivity.class);
                } else {
                    Log.e("restore", "goingnext: go to permissionActivity");
                    intent = new Intent(splashActiviity, permissionActivity.class);
                }
                splashActiviity.startActivity(intent);
                // finishAffinity closes the splash and every activity below it in the task, so
                // Back cannot return to the splash.
                splashActiviity.finishAffinity();
                return;
            }
        }
        // Reached only if the first branch did not fire; for example, onboarding done with the
        // first-time flag still true opens SelectedApps.
        if (UtilsKt.createFileHelper(splashActiviity).isOnboardingDone()) {
            PreferenceStore sessionStore = UtilsKt.createFileHelper(splashActiviity);
            if (sessionStore.preferences.getBoolean(sessionStore.firstTimeKey, true)) {
                Log.e("restore", "goingnext: go to main activity");
                splashActiviity.startActivity(new Intent(splashActiviity, SelectedApps.class));
                splashActiviity.finish();
                return;
            }
        }
        // Reached only when onboarding is not done; the stored language code and name go along as
        // extras with isFirstStart set to true.
        Log.e("restore", "goingnext: go to set language");
        Boolean bool = Boolean.TRUE;
        String languageCode = UtilsKt.createFileHelper(splashActiviity).getLanguageCode();
        String languageName = UtilsKt.createFileHelper(splashActiviity).getLanguageName();
        Intent languageIntent = new Intent(splashActiviity, LanguageChooseActivity.class);
        languageIntent.putExtra("lastSelectedLang", languageCode);
        languageIntent.putExtra("lastSelectedLangName", languageName);
        languageIntent.putExtra("isFirstStart", bool);
        splashActiviity.startActivity(languageIntent);
        splashActiviity.finish();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
    }
}
