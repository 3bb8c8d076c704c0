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

import androidx.databinding.DataBinderMapperImpl;

import e1.q_2;

import app.binding.PermissionGuideDialogBinding;
import app.ui.controls.ViewActionListener;

import restore.deleted.messages.recoveryapp.R;

/**
 * Guide dialog with one action button. It cannot be cancelled by back or by an outside touch.
 */
public final class PermissionGuideDialog extends q_2 {
    public static final int REQUEST_NONE = 0;

    public Activity activity;
    public PermissionGuideDialogBinding binding;

    @Override
    public final void D() {
        X = true;
        // Dropped here and rebuilt on the next a0 call. a0 null-checks it before wiring the
        // button.
        binding = null;
    }

    @Override
    public final void L() {
        super.L();
    }

    @Override
    public final Dialog a0(Bundle bundle) {
        LayoutInflater inflater = this.o();
        int fieldCount = PermissionGuideDialogBinding.LOCAL_FIELD_COUNT;

        DataBinderMapperImpl mapper = s0.b_2.a;
        this.binding = (PermissionGuideDialogBinding) s0.e_2.v0(inflater, R.layout.permission_guide_dialog, null, null);
        // Built with setCancelable(false) and no outside-touch close, so it stays open until some
        // code dismisses it.
        Dialog dialog = (new AlertDialog.Builder(this.R(), R.style.CustomDialog)).setView(this.binding.l).setCancelable(false).create();
        dialog.requestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
            // Width is 90% of the display width, e.g. 720 px gives 648. A height of -2 wraps the
            // content.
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
