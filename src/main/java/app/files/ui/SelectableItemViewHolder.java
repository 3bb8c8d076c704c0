package app.files.ui;

import app.runtime.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import restore.deleted.messages.recoveryapp.R;

import u3.o1_2;

/**
 * Holder for one SelectableItemAdapter row; its click listener is attached once here, at creation,
 * not on every bind.
 */
public final class SelectableItemViewHolder extends o1_2 {
    public static final int defaultViewType = 0;
    public final LinearLayout container;
    public final ImageView iconImage;
    public final TextView nameText;

    public SelectableItemViewHolder(final SelectableItemAdapter selectableItemAdapter, View view) {
        super(view);
        // The casts assume item_layout declares these ids with these widget types.
        View viewFindViewById = view.findViewById(R.id.mainCardnew);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewFindViewById);
        this.container = (LinearLayout) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.name);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewFindViewById2);
        this.nameText = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.icon);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewFindViewById3);
        this.iconImage = (ImageView) viewFindViewById3;
        view.setOnClickListener(new k9.a_2(this, 2, selectableItemAdapter));
    }
}
