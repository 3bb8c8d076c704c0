/*
 * Shows a non-cancelable extra-permission settings dialog from a data-binding layout, sized to 90%
 * of the screen width. Its one button is wired to a click listener that targets this dialog. The
 * binding exists only from onCreateDialog until onDestroyView.
 */
package app.permission;

import checks.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import app.ui.controls.ViewActionListener;

import app.binding.RatingDialogBaseBinding;


import androidx.fragment.app.DialogFragment;

import restore.deleted.messages.recoveryapp.R;

public final class ExtraPermissionDialog extends DialogFragment {
    public static final int INITIAL_VALUE = 0;
    public RatingDialogBaseBinding binding;

    public ExtraPermissionDialog() {

    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding here releases the destroyed views while the fragment object may
        // still be retained.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {

        LayoutInflater blocksLayoutInflater = getLayoutInflater();
        this.binding = (RatingDialogBaseBinding) DataBindingUtil.inflate(blocksLayoutInflater, R.layout.extra_permision_setting_dialog, null, false);
        Intrinsics.checkNotNull(this.binding);
        AlertDialog alertDialogCreate = new AlertDialog.Builder(requireContext(), R.style.CustomDialog).setView(this.binding.getRoot()).setCancelable(false).create();
        // Window feature 1 is FEATURE_NO_TITLE, so no title bar is drawn above the custom view.
        alertDialogCreate.requestWindowFeature(1);
        alertDialogCreate.setCanceledOnTouchOutside(false);
        Window window = alertDialogCreate.getWindow();
        if (window != null) {
            DisplayMetrics blocksDisplayMetrics = Resources.getSystem().getDisplayMetrics();


            // On a 720 px wide screen this gives (int)(720 * 0.9f) = 648 px; height -2 is
            // WRAP_CONTENT.
            window.setLayout((int) (new Rect(0, 0, blocksDisplayMetrics.widthPixels, blocksDisplayMetrics.heightPixels).width() * 0.9f), -2);
        }
        RatingDialogBaseBinding blocksRatingDialogBaseBinding = this.binding;
        if (blocksRatingDialogBaseBinding != null) {
            View rateButton = blocksRatingDialogBaseBinding.rateButton;
            if (rateButton != null) {
                // Uses selector 9 with this dialog as the target; no listener is set if the layout
                // lacks the button.
                rateButton.setOnClickListener(new ViewActionListener(9, this));
            }
        }
        return alertDialogCreate;
    }
}
