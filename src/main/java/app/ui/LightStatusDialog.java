package app.ui;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import bars.SystemBarsController;

import dialogs.BaseDialogFragment;

import restore.deleted.messages.recoveryapp.R;

public class LightStatusDialog extends BaseDialogFragment {

    /**
     * Does nothing when the window or its decor view is null. It ORs the flag, so existing flags
     * stay set.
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

    /**
     * When there is no window, every step is skipped and the dialog is returned unstyled.
     */
    @Override
    public Dialog createDialog(Bundle bundle) {
        Dialog dialog = super.createDialog(bundle);
        Window window = dialog.getWindow();
        SystemBarsController windowInsetsController = null;
        if (window != null) {
            View decor = window.getDecorView();
            windowInsetsController = new SystemBarsController(window, decor);
        }
        if (windowInsetsController != null) windowInsetsController.setLightStatusBars(true);
        if (windowInsetsController != null) windowInsetsController.setLightNavigationBars(true);
        View lightDecor = window != null ? window.getDecorView() : null;
        if (lightDecor != null) lightDecor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (window != null) window.setStatusBarColor(requireResources().getColor(R.color.screen_bg));
        if (window != null) window.setNavigationBarColor(Color.WHITE);
        View decor = window != null ? window.getDecorView() : null;
        // This replaces every flag set above, including the light status flag set just before it.
        // applyLightStatusBar must run after this line to restore that flag.
        if (decor != null) decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        applyLightStatusBar(window);
        return dialog;
    }
}
