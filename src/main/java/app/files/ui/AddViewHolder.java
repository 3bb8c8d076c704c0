/*
 * Holds the add-button row of MediaListAdapter. Its add_icon LinearLayout is looked up once here,
 * so onBindViewHolder can attach the Add click handler to it.
 */
package app.files.ui;

import android.view.View;
import android.widget.LinearLayout;

import restore.deleted.messages.recoveryapp.R;

import androidx.recyclerview.widget.RecyclerView;

public final class AddViewHolder extends RecyclerView.ViewHolder {
    public final LinearLayout addIcon;
    public final MediaListAdapter adapter;

    public AddViewHolder(MediaListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.add_icon);
        this.addIcon = (LinearLayout) findViewById;
    }
}
