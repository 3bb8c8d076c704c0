/*
 * Shows a list of languages, each item a Pair of code and display name, and highlights the row
 * whose code equals selectedCode. LanguageViewHolder supplies the row views, and each bound row
 * gets a LanguageItemClickListener. That listener updates selectedCode and calls
 * selectionCallback, whose LanguageChangeAction refreshes the list so the highlight moves.
 */
package app.clicks;

import s7.i0_2;
import app.runtime.Intrinsics;

import androidx.core.content.ContextCompat;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import restore.deleted.messages.recoveryapp.R;


import kotlin.Pair;

public final class LanguageAdapter extends RecyclerView.Adapter {

    public final LanguageChangeAction selectionCallback;

    /**
     * Code of the highlighted row. It is compared with each Pair's first value on bind and
     * replaced by LanguageItemClickListener on click.
     */
    public String selectedCode;

    /**
     * Holds Pair entries whose first value is the language code and whose second value is the
     * shown name; onBindViewHolder casts without checks, so any other element type throws.
     */
    public ArrayList items;

    /**
     * Starts with no items; getItemCount returns the items size, so the list stays empty until items is
     * filled.
     */
    public LanguageAdapter(final String selectedCode, final LanguageChangeAction selectionCallback) {
        this.selectedCode = selectedCode;
        this.selectionCallback = selectionCallback;
        this.items = new ArrayList();
    }

    @Override // u3.q0_2
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // u3.q0_2
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView textView;
        final LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
        languageViewHolder.nameView.setText((CharSequence) ((Pair) this.items.get(position)).getSecond());
        languageViewHolder.checkView.setSelected(Intrinsics.areEqual(this.selectedCode, ((Pair) this.items.get(position)).getFirst()));
        boolean selected = languageViewHolder.checkView.isSelected();
        // i starts as the white text color and is switched to black only in the unselected branch.
        // This gives white text on the primary tint and black text on white.
        int i = R.color.white;
        if (selected) {
            int a = ContextCompat.getColor(languageViewHolder.nameView.getContext(), R.color.colorPrimary);
            ConstraintLayout constraintLayout = languageViewHolder.mainLayout;
            // mainLayout can be null when the row layout has no view with that id, so the tint is
            // skipped instead of crashing; nameView and checkView have no such guard.
            if (constraintLayout != null) {
                constraintLayout.setBackgroundTintList(ColorStateList.valueOf(a));
            }
            textView = languageViewHolder.nameView;
        } else {
            int a2 = ContextCompat.getColor(languageViewHolder.nameView.getContext(), R.color.white);
            ConstraintLayout constraintLayout2 = languageViewHolder.mainLayout;
            if (constraintLayout2 != null) {
                constraintLayout2.setBackgroundTintList(ColorStateList.valueOf(a2));
            }
            textView = languageViewHolder.nameView;
            i = R.color.black;
        }
        textView.setTextColor(ContextCompat.getColor(textView.getContext(), i));
        // A new listener is set on every bind and captures this position, so a recycled row
        // reports the item it currently shows.
        languageViewHolder.itemLayout.setOnClickListener(new LanguageItemClickListener(languageViewHolder, this, position));

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        i0_2.h("parent", recyclerView);
        final LayoutInflater inflater = LayoutInflater.from(recyclerView.getContext());
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout parameters are resolved against it.
        final View inflate = inflater.inflate(
                R.layout.language_item_layout,
                recyclerView,
                false
        );
        i0_2.g("inflate(...)", inflate);
        return new LanguageViewHolder(inflate);
    }
}
