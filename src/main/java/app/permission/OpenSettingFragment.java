package app.permission;

import s7.i0_2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.ui.controls.ViewActionListener;

import restore.deleted.messages.recoveryapp.R;


/**
 * Bottom sheet that inflates the open_setting layout and wires its buttonPermit to a
 * ViewActionListener built with 11 and this fragment.
 */
public final class OpenSettingFragment extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    public static final int $static = 0;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        i0_2.h("inflater", layoutInflater);
        return layoutInflater.inflate(R.layout.open_setting, viewGroup, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Button button;
        i0_2.h("view", view);
        // findViewById returns null when the inflated view has no buttonPermit, and then no
        // listener is set.
        if ((button = (Button) view.findViewById(R.id.buttonPermit)) != null) {
            button.setOnClickListener(new ViewActionListener(11, this));
        }
    }
}
