/*
 * Click handler for the splash screen, with the variant choosing the action. Variant 0 stores the
 * boarding flag as false and restarts the splash activity. Variant 1 opens the privacy policy URL,
 * and any other variant opens the terms URL, each only if some app can view it.
 */
package actions;


import android.content.Intent;
import android.net.Uri;
import android.view.View;

import prefs.PreferenceStore;
import restore.deleted.messages.recoveryapp.ui.SplashActiviity;
import restore.deleted.messages.utils.UtilsKt;
import config.SplashConfig;

public final class SplashClickListener implements View.OnClickListener {
    public final int variant;
    public final SplashActiviity activity;

    public SplashClickListener(SplashActiviity splashActiviity, int variant) {
        this.variant = variant;
        this.activity = splashActiviity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int variant = this.variant;
        SplashActiviity activity = this.activity;
        switch (variant) {
            case 0: {
                int zero = SplashActiviity.ZERO;
                s7.i0_2.h("this$0", activity);
                PreferenceStore createFileHelper = UtilsKt.createFileHelper(activity);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the restarted splash reads the new value.
                createFileHelper.preferences.edit().putBoolean(createFileHelper.boardingKey, false).apply();
                activity.splashTimer = new NextScreenTimer(activity, SplashConfig.splashDelay);
                View boardingContainer = activity.getBinding().includeBinding.boardingMainContainer;
                s7.i0_2.g("boardingMainContainer", boardingContainer);
                boardingContainer.setVisibility(8);
                // Starting a fresh SplashActiviity and finishing this one runs the splash startup
                // again with the updated flag.
                activity.startActivity(new Intent(activity, SplashActiviity.class));
                activity.finish();
                return;
            }
            case 1: {
                int zero = SplashActiviity.ZERO;
                s7.i0_2.h("this$0", activity);
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(activity.privacyPolicyUrl));
                // resolveActivity returns null when no app can view the URL; the click then does
                // nothing instead of throwing ActivityNotFoundException.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(intent);
                    return;
                }
                return;
            }
            default: {
                int zero = SplashActiviity.ZERO;
                s7.i0_2.h("this$0", activity);
                Intent termsIntent = new Intent("android.intent.action.VIEW");
                termsIntent.setData(Uri.parse(activity.termsConditionsUrl));
                // Same check as for the privacy policy link, applied to the terms URL.
                if (termsIntent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.startActivity(termsIntent);
                    return;
                }
                return;
            }
        }
    }
}
