/*
 * Guide dialog built from the permission_guide_dialog layout, with its action button wired to a
 * ViewActionListener built with 13 and this dialog. onCreateDialog inflates a new binding each
 * time the dialog is created, wraps its root in an AlertDialog with the CustomDialog style, and
 * sizes the window. onDestroyView releases the binding, so binding is non-null only between those
 * two calls.
 */
package app.permission;

import android.app.Activity;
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
import androidx.fragment.app.DialogFragment;

import app.binding.PermissionGuideDialogBinding;
import app.ui.controls.ViewActionListener;

import restore.deleted.messages.recoveryapp.R;

public final class PermissionGuideDialog extends DialogFragment {
    public static final int REQUEST_NONE = 0;

    public Activity activity;
    public PermissionGuideDialogBinding binding;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Dropped here and rebuilt by the next onCreateDialog, which null-checks it before wiring the
        // button.
        binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        LayoutInflater inflater = this.getLayoutInflater();
        int fieldCount = PermissionGuideDialogBinding.LOCAL_FIELD_COUNT;

        this.binding = (PermissionGuideDialogBinding) DataBindingUtil.inflate(inflater, R.layout.permission_guide_dialog, null, false);
        Dialog dialog = (new AlertDialog.Builder(this.requireContext(), R.style.CustomDialog)).setView(this.binding.getRoot()).setCancelable(false).create();
        // Feature 1 is Window.FEATURE_NO_TITLE, which removes the title bar. It is requested on
        // the dialog just built, before it is shown.
        dialog.requestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            // The window takes 90% of the system display width (972 of 1080 pixels, for example)
            // and wraps its content height (-2).
            window.setLayout((int) (new Rect(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels).width() * 0.9f), -2);
        }

        PermissionGuideDialogBinding guideBinding = this.binding;
        if (guideBinding != null) {
            View actionButton = guideBinding.actionButton;
            if (actionButton != null) {
                actionButton.setOnClickListener(new ViewActionListener(13, this));
            }
        }
        return dialog;
    }
}
