/*
 * Holds one app row of MediaListAdapter: the name label, the icon image and the mainCardnew card,
 * whose background and selected state show whether the app is the highlighted entry.
 */
package app.files.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import restore.deleted.messages.recoveryapp.R;

import androidx.recyclerview.widget.RecyclerView;

public final class AppItemHolder extends RecyclerView.ViewHolder {
    public static final int APP_POSITION = 0;
    public final TextView name;
    public final ImageView icon;
    public final LinearLayout mainCard;
    public final MediaListAdapter adapter;

    public AppItemHolder(MediaListAdapter adapter, View view) {
        super(view);
        // onBindViewHolder passes this adapter to the click and long-click listeners it builds for
        // this row.
        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.name);
        this.name = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.icon);
        this.icon = (ImageView) findViewById2;
        View findViewById3 = view.findViewById(R.id.mainCardnew);
        this.mainCard = (LinearLayout) findViewById3;
    }
}
