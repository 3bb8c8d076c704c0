package app.files.ui;

import app.runtime.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import restore.deleted.messages.recoveryapp.R;

import u3.o1_2;

/**
 * Holder for one message row of the detail list; it looks up its six child views once, so binding
 * never searches the layout again.
 */
public final class MessageViewHolder extends o1_2 {
    public final ImageView blockIcon;
    public final ImageView bubbleShape;
    public final TextView lastTime;
    public final LinearLayout mainContainer;
    public final LinearLayout mainParent;
    public final TextView messageText;

    public MessageViewHolder(View view) {
        super(view);
        // Each cast assumes detail_list_item declares this id with this widget type. A different
        // widget under the same id throws ClassCastException when the holder is created.
        View viewFindViewById = view.findViewById(R.id.message);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewFindViewById);
        this.messageText = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.last_time);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewFindViewById2);
        this.lastTime = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.shapeBubble);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewFindViewById3);
        this.bubbleShape = (ImageView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.block_icon);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewFindViewById4);
        this.blockIcon = (ImageView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.main_container);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewFindViewById5);
        this.mainContainer = (LinearLayout) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.main_parent);
        Intrinsics.checkNotNullExpressionValue("findViewById(...)", viewFindViewById6);
        this.mainParent = (LinearLayout) viewFindViewById6;
    }
}
