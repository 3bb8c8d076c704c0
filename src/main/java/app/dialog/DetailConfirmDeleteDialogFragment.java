/*
 * Shows a title-less, non-cancelable confirmation built from confirmation_deleted_layout. First it
 * sets the default locale and the host's resource configuration to the language from the file
 * helper. DetailConfirmClickListener handles both buttons and reads onConfirm at click time. The
 * binding exists only from onCreateDialog until onDestroyView.
 */
package app.dialog;

import runtime.Intrinsics;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.DialogFragment;

import java.util.Locale;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.ui.DetailMessageActivity;
import restore.deleted.messages.utils.UtilsKt;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ConfirmDeletedBinding;

import kotlin.jvm.functions.Function0;

/**
 * A confirmation dialog for the detail screen. The right button runs onConfirm and then dismisses;
 * the left button only dismisses. The hosting activity's resources are read in onCreateDialog.
 */
public final class DetailConfirmDeleteDialogFragment extends DialogFragment {
    public DetailMessageActivity activity;

    /**
     * May be null; the confirm click then only dismisses.
     */
    public Function0 onConfirm;

    public ConfirmDeletedBinding binding;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases the binding once the dialog's views are destroyed.
        this.binding = null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater();
        int marker = ConfirmDeletedBinding.marker;
        this.binding = (ConfirmDeletedBinding) DataBindingUtil.inflate(inflater, R.layout.confirmation_deleted_layout, null, false);
        // The cast requires a DetailMessageActivity host, and any other activity throws
        // ClassCastException here; requireActivity throws IllegalStateException when the fragment
        // is detached.
        DetailMessageActivity dispatchActivity = (DetailMessageActivity) requireActivity();
        String language = UtilsKt.createFileHelper(dispatchActivity).getLanguage();
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = dispatchActivity.getResources().getConfiguration();
        config.setLocale(locale);
        // Updating the activity's resources makes strings it resolves afterwards use the chosen
        // language.
        dispatchActivity.getResources().updateConfiguration(config, dispatchActivity.getResources().getDisplayMetrics());

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.CustomDialog);
        ViewDataBinding viewDataBinding = this.binding;
        // Fails fast if inflation produced no binding, before the root view is used.
        Intrinsics.checkNotNull(viewDataBinding);
        Dialog dialog = builder.setView(viewDataBinding.getRoot()).setCancelable(false).create();
        // Feature 1 is Window.FEATURE_NO_TITLE; with the two cancel settings, the dialog can be
        // closed only from its buttons.
        dialog.requestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(false);
        ConfirmDeletedBinding dialogBinding = this.binding;
        if (dialogBinding != null) {
            View view = dialogBinding.rightButton;
            if (view != null) {
                // Action 0 selects the confirm path; the left button's action 1 falls to the
                // dismiss-only branch.
                view.setOnClickListener(new DetailConfirmClickListener(this, 0));
            }
        }
        ConfirmDeletedBinding dialogBinding2 = this.binding;
        if (dialogBinding2 != null) {
            View view2 = dialogBinding2.leftButton;
            if (view2 != null) {
                view2.setOnClickListener(new DetailConfirmClickListener(this, 1));
            }
        }
        return dialog;
    }
}
