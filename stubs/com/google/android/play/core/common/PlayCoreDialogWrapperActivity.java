package com.google.android.play.core.common;

import android.app.Activity;

/**
 * Stand-in for the Play In-App Review service (a Play Store service, not part of this build): the
 * activity that would show the store's review dialog. The stand-in never shows one.
 */
public class PlayCoreDialogWrapperActivity extends Activity {
}
