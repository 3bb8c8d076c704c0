/*
 * Holds the "All" row of MediaListAdapter: the container whose background and selected state show
 * whether All is the chosen filter, and the label whose colour follows that choice.
 */
package app.files.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import restore.deleted.messages.recoveryapp.R;

import androidx.recyclerview.widget.RecyclerView;

public final class AllItemHolder extends RecyclerView.ViewHolder {
    public static final int ALL_POSITION = 0;
    public final LinearLayout mainContent;
    public final TextView allText;
    public final MediaListAdapter adapter;

    public AllItemHolder(MediaListAdapter adapter, View view) {
        super(view);
        // onBindViewHolder passes this adapter reference to the ItemClickListener it builds for
        // this row.
        this.adapter = adapter;
        View findViewById = view.findViewById(R.id.main_content);
        this.mainContent = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.all_text);
        this.allText = (TextView) findViewById2;
    }
}
