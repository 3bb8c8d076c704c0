package app.files.ui;

import android.view.View;
import android.widget.TextView;

import restore.deleted.messages.recoveryapp.R;

import u3.ViewHolder;

import s7.Intrinsics;

/**
 * Holder for a date header row. The layout must contain a TextView with id date.
 */
public final class DateViewHolder extends ViewHolder {
    public final TextView dateText;

    public DateViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.date);
        Intrinsics.g("findViewById(...)", findViewById);
        this.dateText = (TextView) findViewById;
    }
}
