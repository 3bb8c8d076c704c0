/*
 * Shows a list of FAQ question and answer pairs in which one row at a time may be expanded.
 * Binding compares each position with expandedPosition to show or hide the answer and to rotate
 * the icon. It then attaches an ExpandClickListener that carries that state. The listener changes
 * expandedPosition and forces a full rebind, which redraws every row against the new value.
 */
package app.files.ui;


import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import faq.FaqItem;

import java.util.List;

import restore.deleted.messages.recoveryapp.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.ViewGroup;

public final class FaqAdapter extends RecyclerView.Adapter {
    /**
     * -1 means no row is expanded; any other value is an adapter position.
     */
    public int expandedPosition;
    public final List items;

    public FaqAdapter(List list) {
        this.items = list;
        this.expandedPosition = -1;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) holder;
        FaqItem faqItem = (FaqItem) this.items.get(i);
        s7.i0_2.h("faqItem", faqItem);
        faqViewHolder.questionText.setText(faqItem.question);
        faqViewHolder.answerText.setText(faqItem.answer);
        FaqAdapter adapter = faqViewHolder.adapter;
        boolean expanded = i == adapter.expandedPosition;
        // 0 and 8 are View.VISIBLE and View.GONE, so a collapsed answer takes no space in the row.
        faqViewHolder.answerText.setVisibility(expanded ? 0 : 8);
        faqViewHolder.expandIcon.animate().rotation(expanded ? 180.0f : 0.0f).start();
        // A new listener is made on every bind so that it captures this row's current expanded
        // state and position.
        faqViewHolder.itemView.setOnClickListener(new ExpandClickListener(adapter, expanded, i));
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        s7.i0_2.h("parent", recyclerView);
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_faq, recyclerView, false);
        s7.i0_2.f(viewInflate);
        return new FaqViewHolder(this, viewInflate);
    }
}
