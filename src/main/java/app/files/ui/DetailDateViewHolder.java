/*
 * Looks up the date label once per holder. Each bind of a header row then only sets text on the
 * stored view instead of searching the layout again.
 */
package app.files.ui;

import android.view.View;
import android.widget.TextView;

import restore.deleted.messages.recoveryapp.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

/**
 * Holder for a date header row. The layout must supply a TextView with id date.
 */
public final class DetailDateViewHolder extends ViewHolder {
    public final TextView dateText;

    public DetailDateViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.date);
        this.dateText = (TextView) findViewById;
    }
}
