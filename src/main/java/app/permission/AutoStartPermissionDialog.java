/*
 * Shows a fixed-width auto-start permission dialog built from a data-binding layout, and the
 * dialog cannot be cancelled. The binding is created in onCreateDialog and dropped in
 * onDestroyView, so it is non-null only between those two calls. The constructor keeps the
 * supplied updater as the completion callback, sets up a lazily evaluated checker and records the
 * device manufacturer in lower case. The confirm button's click listener is built with this dialog
 * as its target.
 */
package app.permission;

import checks.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.databinding.DataBindingUtil;

import actions.PermissionViewUpdater;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.ui.permissionActivity;


import app.flow.callbacks.DispatchLambda2;

import app.ui.controls.ViewActionListener;

import app.binding.AutoStartPermissionBinding;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class AutoStartPermissionDialog extends DialogFragment {
    public static final int INITIAL_VALUE = 0;
    public final Function0 completionCallback;
    public AutoStartPermissionBinding binding;
    public final Lazy autoStartChecker;
    public final String manufacturer;

    public AutoStartPermissionDialog(permissionActivity activity, PermissionViewUpdater blocksPermissionViewUpdater) {

        this.completionCallback = blocksPermissionViewUpdater;
        DispatchLambda2 listener = new DispatchLambda2(11,  this);
        // Kotlin's lazy runs the DispatchLambda2 once, on the first read of autoStartChecker, and
        // caches that result for later reads.
        this.autoStartChecker = LazyKt.lazy(listener);
        String MANUFACTURER = Build.MANUFACTURER;
        Intrinsics.checkExpressionValueIsNotNull("MANUFACTURER", MANUFACTURER);
        // toLowerCase() with no argument uses the device's default locale, so a MANUFACTURER of
        // "BrandX" is stored as "brandx".
        String blocksString = MANUFACTURER.toLowerCase();
        Intrinsics.checkExpressionValueIsNotNull("toLowerCase(...)", blocksString);
        this.manufacturer = blocksString;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding here lets the destroyed view hierarchy be released while the
        // fragment instance lives on.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {

        LayoutInflater blocksLayoutInflater = getLayoutInflater();
        int i = AutoStartPermissionBinding.BINDING_FLAGS;
        this.binding = (AutoStartPermissionBinding) DataBindingUtil.inflate(blocksLayoutInflater, R.layout.bg_with_auto_start_permission, null, false);
        Intrinsics.checkNotNull(this.binding);
        // setCancelable(false), together with setCanceledOnTouchOutside(false) below, leaves
        // neither the back key nor a tap outside the dialog able to dismiss it.
        AlertDialog alertDialogCreate = new AlertDialog.Builder(requireContext(), R.style.CustomDialog).setView(this.binding.getRoot()).setCancelable(false).create();
        // Feature 1 is Window.FEATURE_NO_TITLE; it is requested before the dialog is shown, so no
        // title area is drawn above the custom view.
        alertDialogCreate.requestWindowFeature(1);
        alertDialogCreate.setCanceledOnTouchOutside(false);
        Window window = alertDialogCreate.getWindow();
        if (window != null) {
            DisplayMetrics blocksDisplayMetrics = Resources.getSystem().getDisplayMetrics();


            // The width is 90% of the full screen width from the system metrics, truncated to int:
            // a 1080 px screen gives 972 px. Height -2 is WRAP_CONTENT, so the content sets the
            // height.
            window.setLayout((int) (new Rect(0, 0, blocksDisplayMetrics.widthPixels, blocksDisplayMetrics.heightPixels).width() * 0.9f), -2);
        }
        AutoStartPermissionBinding blocksAutoStartPermissionBinding = this.binding;
        if (blocksAutoStartPermissionBinding != null) {
            View confirmButton = blocksAutoStartPermissionBinding.confirmButton;
            if (confirmButton != null) {
                // The listener gets selector 8 and this dialog, and it is attached only when the
                // layout provides the confirm button.
                confirmButton.setOnClickListener(new ViewActionListener(8, this));
            }
        }
        return alertDialogCreate;
    }
}
