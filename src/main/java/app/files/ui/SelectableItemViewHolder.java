/*
 * Finds a chip's container, name and icon views once and attaches a single click handler. That
 * handler is built from this holder, the code 2 and the adapter, so a tap reaches it together with
 * both the holder and the adapter that owns the chip. The ids looked up here must exist in the
 * item layout the adapter inflates.
 */
package app.files.ui;


import android.view.View;

import app.clicks.ClickDispatcher;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import restore.deleted.messages.recoveryapp.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SelectableItemViewHolder extends ViewHolder {
    public static final int defaultViewType = 0;
    public final LinearLayout container;
    public final ImageView iconImage;
    public final TextView nameText;

    public SelectableItemViewHolder(final SelectableItemAdapter selectableItemAdapter, View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.mainCardnew);
        s7.i0_2.g("findViewById(...)", viewFindViewById);
        this.container = (LinearLayout) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.name);
        s7.i0_2.g("findViewById(...)", viewFindViewById2);
        this.nameText = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.icon);
        s7.i0_2.g("findViewById(...)", viewFindViewById3);
        this.iconImage = (ImageView) viewFindViewById3;
        // Attached once at creation rather than on each bind, so no position is fixed into it; the
        // listener gets the holder itself instead.
        view.setOnClickListener(new ClickDispatcher(this, 2, selectableItemAdapter));
    }
}
