package app.files.ui;

import app.runtime.Intrinsics;

import android.view.View;
import android.widget.TextView;

import restore.deleted.messages.recoveryapp.R;

import u3.ViewHolder;


/**
 * Holder for a date header row. The layout must contain a TextView with id date.
 */
public final class DateViewHolder extends ViewHolder {
    public final TextView dateText;

    public DateViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(R.id.date);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", findViewById);
        this.dateText = (TextView) findViewById;
    }
}
