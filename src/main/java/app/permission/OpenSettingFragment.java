package app.permission;

import app.runtime.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import app.ui.controls.ViewActionListener;

import restore.deleted.messages.recoveryapp.R;


/**
 * Inflates open_setting; its only wiring is the click action on buttonPermit.
 */
public final class OpenSettingFragment extends q6.i_2 {
    public static final int $static = 0;

    @Override
    public final View C(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter("inflater", layoutInflater);
        // attachToRoot is false because the fragment attaches the returned view itself.
        return layoutInflater.inflate(R.layout.open_setting, viewGroup, false);
    }

    @Override
    public final void E() {
        super.E();
    }

    @Override
    public final void N(View view) {
        Button button;
        Intrinsics.checkNotNullParameter("view", view);
        if ((button = (Button) view.findViewById(R.id.buttonPermit)) != null) {
            button.setOnClickListener(new ViewActionListener(11, this));
        }
    }
}
