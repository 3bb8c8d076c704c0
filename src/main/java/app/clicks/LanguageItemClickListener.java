/*
 * Click handler for one language row: it marks the row's check view selected, sets the adapter's
 * selectedCode to the row's code, then passes code and name to selectionCallback.
 */
package app.clicks;

import s7.i0_2;

import android.view.View;

import kotlin.Pair;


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
        i0_2.h("$holder", languageViewHolder);
        final LanguageAdapter languageAdapter = this.adapter;
        i0_2.h("this$0", languageAdapter);
        languageViewHolder.checkView.setSelected(true);
        // selectedCode must be updated before the callback, because the callback's
        // notifyDataSetChanged rebinds every row against it. position is the index captured when
        // the row was bound.
        languageAdapter.selectedCode = (String) ((Pair) languageAdapter.items.get(position)).getFirst();
        final Object value = ((Pair) languageAdapter.items.get(position)).getFirst();
        final Object value1 = ((Pair) languageAdapter.items.get(position)).getSecond();
        languageAdapter.selectionCallback.invoke(value, value1);
    }
}
