/*
 * Two-argument callback run when a language row is tapped. It stores the chosen code in activity.U
 * and the name in activity.V, then redraws the list so the highlight follows the new choice. It
 * returns Unit.INSTANCE.
 */
package app.clicks;

import s7.i0_2;

import kotlin.jvm.internal.Lambda;

import androidx.recyclerview.widget.RecyclerView;

import com.lang.illuminator.ChooseLanguageBase;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;


public final class LanguageChangeAction extends Lambda implements Function2 {
    public final ChooseLanguageBase activity ;
    public final RecyclerView recyclerView;

    public LanguageChangeAction(ChooseLanguageBase activity, RecyclerView recyclerView) {
        super(2);
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        final String newLangCode = (String) o;
        final String newLangName = (String) o2;
        i0_2.h("langCode", newLangCode);
        i0_2.h("langName", newLangName);
        activity.U = newLangCode;
        activity.V = newLangName;
        final RecyclerView recyclerView = this.recyclerView;
        // Either the recyclerView or its adapter may be null; the values are then still stored,
        // but no rows are redrawn.
        if (recyclerView != null) {
            final RecyclerView.Adapter adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return Unit.INSTANCE;
    }
}
