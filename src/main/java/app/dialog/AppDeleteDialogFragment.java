/*
 * Builds a title-less, non-cancelable dialog from the app_delete_layout binding. Before that, it
 * switches the default locale and the host activity's resource configuration to the language
 * returned by the file helper. Clicks on both buttons go to DeleteDialogClickListener, which reads
 * onConfirm and calls dismiss. The binding exists only between onCreateDialog and onDestroyView.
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

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.ui.MainActivity;
import restore.deleted.messages.utils.UtilsKt;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.TwoButtonBinding;

import kotlin.jvm.functions.Function0;

/**
 * A two-button dialog. The right button runs onConfirm and then dismisses; the left button only
 * dismisses. The hosting activity's resources are read when the dialog is created; after a
 * recreation activity and onConfirm are null, and the right button then only dismisses.
 */
public final class AppDeleteDialogFragment extends DialogFragment {
    public MainActivity activity;

    /**
     * Read by DeleteDialogClickListener at each right-button click, so a value assigned after the
     * dialog is shown is still used.
     */
    public Function0 onConfirm;

    public TwoButtonBinding binding;

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding so the destroyed views stay unreachable from the fragment.
        this.binding = null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater();
        int marker = TwoButtonBinding.marker;
        // Inflated with no parent and not attached, because the AlertDialog builder adds the root
        // view itself.
        this.binding = (TwoButtonBinding) DataBindingUtil.inflate(inflater, R.layout.app_delete_layout, null, false);
        AppCompatActivity dispatchActivity = (AppCompatActivity) requireActivity();
        String language = UtilsKt.createFileHelper(dispatchActivity).getLanguage();
        Locale locale = new Locale(language);
        // Locale.setDefault is process-wide; for a language of "fr", later default-locale
        // formatting anywhere in the app uses French.
        Locale.setDefault(locale);
        Configuration config = dispatchActivity.getResources().getConfiguration();
        config.setLocale(locale);
        dispatchActivity.getResources().updateConfiguration(config, dispatchActivity.getResources().getDisplayMetrics());

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.CustomDialog);
        ViewDataBinding viewDataBinding = this.binding;
        Intrinsics.checkNotNull(viewDataBinding);
        Dialog dialog = builder.setView(viewDataBinding.getRoot()).setCancelable(false).create();
        // 1 is Window.FEATURE_NO_TITLE, so no title bar appears above the layout.
        dialog.requestWindowFeature(1);
        // Together with setCancelable(false), neither a back press nor an outside touch closes the
        // dialog.
        dialog.setCanceledOnTouchOutside(false);
        TwoButtonBinding dialogBinding = this.binding;
        // A missing binding or button leaves that button without a listener instead of throwing.
        if (dialogBinding != null) {
            View view = dialogBinding.rightButton;
            if (view != null) {
                view.setOnClickListener(new DeleteDialogClickListener(this, 0));
            }
        }
        TwoButtonBinding dialogBinding2 = this.binding;
        if (dialogBinding2 != null) {
            View view2 = dialogBinding2.leftButton;
            if (view2 != null) {
                // Action 1 takes the listener's default branch, which only dismisses.
                view2.setOnClickListener(new DeleteDialogClickListener(this, 1));
            }
        }
        return dialog;
    }
}
