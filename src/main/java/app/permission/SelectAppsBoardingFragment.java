/*
 * Onboarding dialog built from the select_apps_boarding layout, whose text view is wired to a
 * ViewActionListener built with 12 and this fragment. The binding comes from bindingDelegate,
 * keyed by the single property reference in bindingProperties. onCreateView makes the dialog
 * cancelable and attaches a DismissListener, so dismissing it clears the stored onboarding flag.
 */
package app.permission;

import s7.i0_2;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.TextBaseBinding;
import app.modules.ViewBindingDelegate;
import app.ui.LightStatusDialog;
import app.ui.controls.ViewActionListener;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

import restore.deleted.messages.recoveryapp.R;


public final class SelectAppsBoardingFragment extends LightStatusDialog {

    public static final KProperty[] bindingProperties;
    public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(R.layout.select_apps_boarding);
    public final String dialogTag = "SelectAppsBoardingFragment";

    static {
        // The single reference is passed to bindingDelegate.getValue as the property key, so both
        // reads in onCreateView go through index 0.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(SelectAppsBoardingFragment.class, "binding",
                "getBinding()Lrestore/deleted/messages/recoveryapp/databinding/SelectAppsBoardingBinding;", 0);
        properties[0] = bindingProperty;
        bindingProperties = properties;
    }

    @Override
    public final void onCreate(Bundle b) {
        super.onCreate(b);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        i0_2.h("inflater", inflater);
        // The cancelable flag is set on the fragment and on the current dialog. If getDialog
        // returns null here, neither the dialog flag nor the dismiss listener is set.
        this.setCancelable(true);
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            dialog.setCancelable(true);
        }
        Dialog dialog2 = this.getDialog();
        if (dialog2 != null) {
            dialog2.setOnDismissListener(new DismissListener(this));
        }
        ((TextBaseBinding) this.bindingDelegate.getValue(this, bindingProperties[0])).textView.setOnClickListener(new ViewActionListener(12, this));
        return ((TextBaseBinding) this.bindingDelegate.getValue(this, bindingProperties[0])).getRoot();
    }
}
