/*
 * Holds the four views of one language row, looked up by id once when the holder is created, so
 * binding does not search the view tree again. findViewById returns null for an id missing from
 * the layout; LanguageAdapter null-checks only mainLayout.
 */
package app.clicks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import restore.deleted.messages.recoveryapp.R;

public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final TextView nameView ;

    public final ImageView checkView ;

    public final ConstraintLayout itemLayout ;

    public final ConstraintLayout mainLayout;

    public LanguageViewHolder(View view) {
        super(view);
        nameView = (TextView) view.findViewById(R.id.lannguageItemName);
        checkView = (ImageView) view.findViewById(R.id.lannguageItemCheck);
        itemLayout = (ConstraintLayout) view.findViewById(R.id.languageItem);
        mainLayout = (ConstraintLayout) view.findViewById(R.id.mainLayout);
    }
}
