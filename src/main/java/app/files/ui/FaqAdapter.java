package app.files.ui;

import app.runtime.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import faq.FaqItem;

import java.util.List;

import restore.deleted.messages.recoveryapp.R;

import u3.o1_2;

/**
 * Accordion list: only the answer at expandedPosition is visible, and -1 means every answer is
 * collapsed.
 */
public final class FaqAdapter extends u3.q0_2 {
    public int expandedPosition;
    public final List items;

    public FaqAdapter(List list) {
        this.items = list;
        this.expandedPosition = -1;
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void g(o1_2 holder, int i) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        FaqItem faqItem = (FaqItem) this.items.get(i);
        Intrinsics.checkNotNullParameter("faqItem", faqItem);
        faqViewHolder.questionText.setText(faqItem.question);
        faqViewHolder.answerText.setText(faqItem.answer);
        FaqAdapter adapter = faqViewHolder.adapter;
        boolean expanded = i == adapter.expandedPosition;
        // Visibility and arrow rotation are set both ways on every bind, because holders are
        // reused. The arrow animates to 180 degrees when open and back to 0 when closed.
        faqViewHolder.answerText.setVisibility(expanded ? 0 : 8);
        faqViewHolder.expandIcon.animate().rotation(expanded ? 180.0f : 0.0f).start();
        // The listener is rebuilt on each bind with the state shown right now, so a click toggles
        // from what the user sees.
        faqViewHolder.a.setOnClickListener(new ExpandClickListener(adapter, expanded, i));
    }

    @Override
    public final o1_2 h(RecyclerView recyclerView, int i) {
        Intrinsics.checkNotNullParameter("parent", recyclerView);
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_faq, recyclerView, false);
        Intrinsics.checkNotNull(viewInflate);
        return new FaqViewHolder(this, viewInflate);
    }
}
