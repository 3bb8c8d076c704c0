package app.clicks;

import app.runtime.Intrinsics;

import android.view.View;

import n9.e_2;


/**
 * Click handler for one row, tied to the position it was bound with; marks the row's check view,
 * then records and reports that item's code and name.
 */
public final class LanguageItemClickListener implements View.OnClickListener {

    public final LanguageViewHolder holder ;

    public final LanguageAdapter adapter ;

    public final int position ;

    public LanguageItemClickListener(LanguageViewHolder languageViewHolder, LanguageAdapter languageAdapter, int i) {
        this.holder = languageViewHolder;
        this.adapter = languageAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        final LanguageViewHolder languageViewHolder = this.holder;
        Intrinsics.checkNotNullParameter("$holder", languageViewHolder);
        final LanguageAdapter languageAdapter = this.adapter;
        Intrinsics.checkNotNullParameter("this$0", languageAdapter);
        languageViewHolder.checkView.setSelected(true);
        // The adapter's selection is updated before the callback runs, so anything the callback
        // triggers already sees this row as selected.
        languageAdapter.selectedCode = (String) ((e_2) languageAdapter.items.get(position)).u;
        final Object value = ((e_2) languageAdapter.items.get(position)).u;
        // The first value goes out as the code and the second as the name, matching the argument
        // order LanguageChangeAction expects.
        final Object value1 = ((e_2) languageAdapter.items.get(position)).v;
        languageAdapter.selectionCallback.j(value, value1);
    }
}
