/*
 * Confirmation dialog whose activity and onConfirm are fixed at construction. onCreateDialog
 * inflates confirmation_deleted_layout, applies the stored language to the default locale and to
 * the host's resources, and builds a title-less AlertDialog that cannot be cancelled. Both buttons
 * get a ConfirmDialogClickListener, which calls onConfirm when it is set and then dismisses.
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

import app.binding.ConfirmDeletedBinding;

import kotlin.jvm.functions.Function0;

public final class MainConfirmDeleteDialogFragment extends DialogFragment {
    public final MainActivity activity;

    /**
     * Final, so the callback cannot be swapped after construction; null makes the right button
     * dismiss only.
     */
    public final Function0 onConfirm;

    /**
     * Non-null only while the dialog's views exist; cleared in onDestroyView.
     */
    public ConfirmDeletedBinding binding;

    public MainConfirmDeleteDialogFragment(MainActivity dispatchActivity, Function0 function0) {
        this.activity = dispatchActivity;
        this.onConfirm = function0;
    }

    /** Used when the system recreates the dialog; the confirm path then only dismisses. */
    public MainConfirmDeleteDialogFragment() {
        this(null, null);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        LayoutInflater inflater = getLayoutInflater();
        int marker = ConfirmDeletedBinding.marker;
        this.binding = (ConfirmDeletedBinding) DataBindingUtil.inflate(inflater, R.layout.confirmation_deleted_layout, null, false);
        // requireActivity throws IllegalStateException when detached; any AppCompatActivity host
        // is accepted here, not only MainActivity.
        AppCompatActivity dispatchActivity = (AppCompatActivity) requireActivity();
        String language = UtilsKt.createFileHelper(dispatchActivity).getLanguage();
        Locale locale = new Locale(language);
        // Process-wide, so later default-locale formatting outside this dialog also uses the
        // chosen language.
        Locale.setDefault(locale);
        Configuration config = dispatchActivity.getResources().getConfiguration();
        config.setLocale(locale);
        dispatchActivity.getResources().updateConfiguration(config, dispatchActivity.getResources().getDisplayMetrics());

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext(), R.style.CustomDialog);
        ViewDataBinding viewDataBinding = this.binding;
        // Throws if inflation returned no binding, before getRoot is called on it.
        Intrinsics.checkNotNull(viewDataBinding);
        Dialog dialog = builder.setView(viewDataBinding.getRoot()).setCancelable(false).create();
        // 1 is Window.FEATURE_NO_TITLE; with setCancelable(false) and no cancel on outside touch,
        // only the buttons close the dialog.
        dialog.requestWindowFeature(1);
        dialog.setCanceledOnTouchOutside(false);
        ConfirmDeletedBinding dialogBinding = this.binding;
        if (dialogBinding != null) {
            View view = dialogBinding.rightButton;
            if (view != null) {
                view.setOnClickListener(new ConfirmDialogClickListener(this, 0));
            }
        }
        ConfirmDeletedBinding dialogBinding2 = this.binding;
        if (dialogBinding2 != null) {
            View view2 = dialogBinding2.leftButton;
            if (view2 != null) {
                // Action 1 reaches the listener's default branch, which only dismisses.
                view2.setOnClickListener(new ConfirmDialogClickListener(this, 1));
            }
        }
        return dialog;
    }
}
