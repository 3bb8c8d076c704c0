package app.files.ui;

import app.runtime.Intrinsics;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import u3.k1_2;
import u3.o1_2;

/**
 * Gives only the final item a bottom offset of spacing; every other item gets 0, which also clears
 * offsets left on recycled views.
 */
public final class SpacingItemDecoration extends u3.w0_2 {
    public final int spacing;

    public SpacingItemDecoration(int i) {
        this.spacing = i;
    }

    // Adds the spacing below the last item only
    @Override
    public final void a(Rect rect, View view, RecyclerView recyclerView, k1_2 state) {
        int position;
        Intrinsics.checkNotNullParameter("outRect", rect);
        Intrinsics.checkNotNullParameter("view", view);
        Intrinsics.checkNotNullParameter("parent", recyclerView);
        Intrinsics.checkNotNullParameter("state", state);
        o1_2 holder = RecyclerView.K(view);
        if (holder != null) {
            RecyclerView owner = holder.r;
            // Position stays -1 when the view has no holder or the holder has no owning list.
            position = owner != null ? owner.H(holder) : -1;
        } else {
            position = -1;
        }
        rect.bottom = position == state.b() - 1 ? this.spacing : 0;
    }
}
