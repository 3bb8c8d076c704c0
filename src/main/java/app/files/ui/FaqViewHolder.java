/*
 * Looks up the question, answer and expand-icon views of an inflated FAQ row once, so binding can
 * set them without repeated lookups. It also keeps the owning adapter, which binding reads for the
 * expanded position.
 */
package app.files.ui;


import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import restore.deleted.messages.recoveryapp.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class FaqViewHolder extends ViewHolder {
    /**
     * Binding reads expandedPosition through this reference rather than through the adapter it
     * runs in; both are the same object because onCreateViewHolder passes this.
     */
    public final FaqAdapter adapter;
    public final TextView answerText;
    public final ImageView expandIcon;
    public final TextView questionText;

    public FaqViewHolder(FaqAdapter faqAdapter, View view) {
        super(view);
        this.adapter = faqAdapter;
        View viewFindViewById = view.findViewById(R.id.question_text);
        s7.i0_2.g("findViewById(...)", viewFindViewById);
        this.questionText = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.answer_text);
        s7.i0_2.g("findViewById(...)", viewFindViewById2);
        this.answerText = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.expand_icon);
        s7.i0_2.g("findViewById(...)", viewFindViewById3);
        this.expandIcon = (ImageView) viewFindViewById3;
    }
}
