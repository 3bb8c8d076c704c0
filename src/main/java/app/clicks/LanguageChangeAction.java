package app.clicks;

import app.runtime.Intrinsics;

import app.reflection.j_2;

import androidx.recyclerview.widget.RecyclerView;

import com.lang.illuminator.ChooseLanguageBase;

import n9.k_2;


import u3.q0_2;

import z9.p_2;

/**
 * Takes the chosen language code and name, stores both on the activity first, then calls the
 * list's adapter so it runs against the new choice.
 */
public final class LanguageChangeAction extends j_2 implements p_2 {
    public final ChooseLanguageBase activity ;
    public final RecyclerView recyclerView;

    public LanguageChangeAction(ChooseLanguageBase activity, RecyclerView recyclerView) {
        super(2);
        this.activity = activity;
        this.recyclerView = recyclerView;
    }

    @Override
    public Object j(Object o, Object o2) {
        final String newLangCode = (String) o;
        final String newLangName = (String) o2;
        Intrinsics.checkNotNullParameter("langCode", newLangCode);
        Intrinsics.checkNotNullParameter("langName", newLangName);
        activity.U = newLangCode;
        activity.V = newLangName;
        final RecyclerView recyclerView = this.recyclerView;
        // With no list or no adapter the choice is still stored; only the adapter call is skipped.
        if (recyclerView != null) {
            final q0_2 adapter = recyclerView.getAdapter();
            if (adapter != null) {
                adapter.d();
            }
        }
        return k_2.a;
    }
}
