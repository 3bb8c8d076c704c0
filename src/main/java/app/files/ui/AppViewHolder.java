/*
 * Holds the icon, name and check box views of one item_app row for AppSelectAdapter, each found
 * once at creation. The view with id icon is cast to CheckBox, so any other control under that id
 * fails the cast.
 */
package app.files.ui;

import s7.Intrinsics;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import restore.deleted.messages.recoveryapp.R;

import androidx.recyclerview.widget.RecyclerView;


public final class AppViewHolder extends RecyclerView.ViewHolder {
    public final ImageView appIcon;
    public final TextView appName;
    public final CheckBox checkBox;

    public AppViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.app_icon);
        Intrinsics.g("findViewById(...)", findViewById);
        this.appIcon = (ImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.app_name);
        Intrinsics.g("findViewById(...)", findViewById2);
        this.appName = (TextView) findViewById2;
        View findViewById3 = view.findViewById(R.id.icon);
        Intrinsics.g("findViewById(...)", findViewById3);
        this.checkBox = (CheckBox) findViewById3;
    }
}
