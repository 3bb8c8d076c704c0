/*
 * Holds the single date label of a header row, looked up by id date once when the holder is
 * created.
 */
package app.files.ui;

import s7.Intrinsics;

import android.view.View;
import android.widget.TextView;

import restore.deleted.messages.recoveryapp.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;


public final class DateViewHolder extends ViewHolder {
    public final TextView dateText;

    public DateViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.date);
        Intrinsics.g("findViewById(...)", findViewById);
        this.dateText = (TextView) findViewById;
    }
}
