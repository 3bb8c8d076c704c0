/*
 * Gives the last list item a bottom gap of a fixed size and every other item none, through
 * RecyclerView's item-offset callback.
 */
package app.files.ui;


import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;


public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Offset in pixels applied to rect.bottom.
     */
    public final int spacing;

    public SpacingItemDecoration(int i) {
        this.spacing = i;
    }

    // Adds the spacing below the last item only
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position;
        s7.i0_2.h("outRect", rect);
        s7.i0_2.h("view", view);
        s7.i0_2.h("parent", recyclerView);
        s7.i0_2.h("state", state);
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        if (holder != null) {
            RecyclerView owner = recyclerView;
            position = owner != null ? owner.getChildAdapterPosition(view) : -1;
        } else {
            position = -1;
        }
        // With state.getItemCount() of 5, only position 4 gets the spacing. A view whose adapter
        // position is -1 gets 0, unless the count is 0.
        rect.bottom = position == state.getItemCount() - 1 ? this.spacing : 0;
    }
}
