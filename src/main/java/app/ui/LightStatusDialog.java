/*
 * Styles a Material bottom sheet dialog's window for light system bars: dark icons over a
 * screen_bg status bar and a white navigation bar. onCreateDialog builds the dialog through the
 * superclass, styles its window, and ends with the static applyLightStatusBar helper, which other
 * code holding a Window can also call.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import restore.deleted.messages.recoveryapp.R;

public class LightStatusDialog extends BottomSheetDialogFragment {

    /**
     * ORs the light status flag into the decor view's existing flags instead of replacing them,
     * and does nothing when the window or its decor view is null.
     */
    public static void applyLightStatusBar(Window window) {
        if (window == null) {
            return;
        }
        View decor = window.getDecorView();
        if (decor == null) {
            return;
        }
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        WindowInsetsControllerCompat windowInsetsController = null;
        if (window != null) {
            View decor = window.getDecorView();
            windowInsetsController = new WindowInsetsControllerCompat(window, decor);
        }
        if (windowInsetsController != null) windowInsetsController.setAppearanceLightStatusBars(true);
        if (windowInsetsController != null) windowInsetsController.setAppearanceLightNavigationBars(true);
        View lightDecor = window != null ? window.getDecorView() : null;
        if (lightDecor != null) lightDecor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (window != null) window.setStatusBarColor(getResources().getColor(R.color.screen_bg));
        if (window != null) window.setNavigationBarColor(Color.WHITE);
        View decor = window != null ? window.getDecorView() : null;
        if (decor != null) decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        // Must stay last, because the call above replaced every flag with the navigation one;
        // ORing the status flag back leaves both light flags set.
        applyLightStatusBar(window);
        return dialog;
    }
}
