package app.files.ui;

import app.runtime.Intrinsics;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import restore.deleted.messages.recoveryapp.R;

import u3.ViewHolder;


/**
 * Row holder for item_app in AppSelectAdapter. Unlike AddedAppViewHolder it keeps no adapter
 * reference, and its checkbox is used for selection.
 */
public final class AppViewHolder extends ViewHolder {
    public final ImageView appIcon;
    public final TextView appName;
    public final CheckBox checkBox;

    public AppViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.app_icon);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", findViewById);
        this.appIcon = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.app_name);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", findViewById2);
        this.appName = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", findViewById3);
        this.checkBox = (CheckBox) findViewById3;
    }
}
