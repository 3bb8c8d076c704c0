/*
 * Click handler for one FAQ row: it rewrites the adapter's single expanded position and redraws
 * the whole list, so at most one answer is open at a time.
 */
package app.files.ui;


import android.view.View;

public final class ExpandClickListener implements View.OnClickListener {
    public final boolean expand;
    public final FaqAdapter owner;
    public final int position;

    public ExpandClickListener(FaqAdapter faqAdapter, boolean expand, int position) {
        this.owner = faqAdapter;
        this.expand = expand;
        this.position = position;
    }

    // Collapses the open item or expands the clicked one
    @Override
    public final void onClick(View view) {
        FaqAdapter faqAdapter = this.owner;
        s7.i0_2.h("this$0", faqAdapter);
        // expand holds whether this row was open when it was bound. For example, tapping open row
        // 3 stores -1, and tapping closed row 3 stores 3.
        faqAdapter.expandedPosition = this.expand ? -1 : this.position;
        faqAdapter.notifyDataSetChanged();
    }
}
