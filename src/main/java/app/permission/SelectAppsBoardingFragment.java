package app.permission;

import app.runtime.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.binding.TextBaseBinding;
import app.modules.ViewBindingDelegate;
import app.ui.LightStatusDialog;
import app.ui.controls.ViewActionListener;

import restore.deleted.messages.recoveryapp.R;


/**
 * Boarding dialog that can be cancelled. Every way of closing it goes through DismissListener.
 */
public final class SelectAppsBoardingFragment extends LightStatusDialog {

    /**
     * Holds exactly one property, and both binding lookups in C use index 0.
     */
    public static final fa.f_2[] bindingProperties;
    public final ViewBindingDelegate bindingDelegate = new ViewBindingDelegate(R.layout.select_apps_boarding);

    static {
        fa.f_2[] properties = new fa.f_2[1];
        aa.m_2 bindingProperty = new aa.m_2(SelectAppsBoardingFragment.class,
                "getBinding()Lrestore/deleted/messages/recoveryapp/databinding/SelectAppsBoardingBinding;");
        aa.s_2.a.getClass();
        properties[0] = bindingProperty;
        bindingProperties = properties;
    }

    @Override
    public final void B(Bundle b) {
        super.B(b);
    }

    @Override
    public final View C(LayoutInflater inflater, ViewGroup container) {
        Intrinsics.checkNotNullParameter("inflater", inflater);
        this.x0 = true;
        Dialog dialog = this.C0;
        if (dialog != null) {
            // When C0 is still null here, the dialog gets neither the cancelable flag nor the
            // dismiss listener.
            dialog.setCancelable(true);
        }
        Dialog dialog2 = this.C0;
        if (dialog2 != null) {
            dialog2.setOnDismissListener(new DismissListener(this));
        }
        ((TextBaseBinding) this.bindingDelegate.getValue(this, bindingProperties[0])).textView.setOnClickListener(new ViewActionListener(12, this));
        // Returns the root of the same binding whose textView just got its click action.
        return ((TextBaseBinding) this.bindingDelegate.getValue(this, bindingProperties[0])).l;
    }
}
