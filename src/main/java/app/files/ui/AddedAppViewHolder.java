/*
 * Holds the views of one item_app row for AddedAppsAdapter: the name text, the icon, the card
 * container and a check box. Each view is looked up once, when the holder is created, so binding a
 * row does no view searches.
 */
package app.files.ui;

import s7.Intrinsics;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import restore.deleted.messages.recoveryapp.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;


public final class AddedAppViewHolder extends ViewHolder {
    public static final int defaultValue;
    /**
     * Back-reference that binding uses to read the adapter's current search query.
     */
    public final AddedAppsAdapter adapter;
    public final TextView appName;
    public final ImageView appIcon;
    /**
     * Container from mainCardnew. Its context loads the fallback icon when a package's own icon
     * cannot be found.
     */
    public final LinearLayout cardLayout;
    /**
     * The view with id icon is cast to CheckBox. The adapter hides it, because this list has no
     * selection boxes.
     */
    public final CheckBox checkBox;

    static {
        defaultValue = 0;
    }

    public AddedAppViewHolder(AddedAppsAdapter addedAppsAdapter, View view) {
        super(view);
        this.adapter = addedAppsAdapter;
        View findViewById = view.findViewById(R.id.app_name);
        Intrinsics.g("findViewById(...)", findViewById);
        this.appName = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.app_icon);
        Intrinsics.g("findViewById(...)", findViewById2);
        this.appIcon = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.mainCardnew);
        Intrinsics.g("findViewById(...)", findViewById3);
        this.cardLayout = (LinearLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.icon);
        Intrinsics.g("findViewById(...)", findViewById4);
        this.checkBox = (CheckBox) findViewById4;
    }
}
