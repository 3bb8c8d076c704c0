/*
 * Caches the six child views of a message row: the text, the time, the tail shape, the block icon,
 * the bubble container and the inner parent. The lookups happen once, when the holder is created.
 * After that, MessageDetailAdapter restyles these views on every bind without searching the view
 * tree again, so changes to the row layout's ids must be matched here.
 */
package app.files.ui;


import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import restore.deleted.messages.recoveryapp.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class MessageViewHolder extends ViewHolder {
    public final ImageView blockIcon;
    /**
     * Visible only for the first message after a date header and invisible otherwise; its colour
     * filter follows the deleted state.
     */
    public final ImageView bubbleShape;
    public final TextView lastTime;
    /**
     * Its background drawable switches between the first and the plain bubble and is tinted by the
     * deleted state.
     */
    public final LinearLayout mainContainer;
    /**
     * Gets its own click and long-click listeners, separate from the ones on the row's itemView.
     */
    public final LinearLayout mainParent;
    public final TextView messageText;

    public MessageViewHolder(View view) {
        super(view);
        View viewFindViewById = view.findViewById(R.id.message);
        s7.i0_2.g("findViewById(...)", viewFindViewById);
        this.messageText = (TextView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.last_time);
        s7.i0_2.g("findViewById(...)", viewFindViewById2);
        this.lastTime = (TextView) viewFindViewById2;
        View viewFindViewById3 = view.findViewById(R.id.shapeBubble);
        s7.i0_2.g("findViewById(...)", viewFindViewById3);
        this.bubbleShape = (ImageView) viewFindViewById3;
        View viewFindViewById4 = view.findViewById(R.id.block_icon);
        s7.i0_2.g("findViewById(...)", viewFindViewById4);
        this.blockIcon = (ImageView) viewFindViewById4;
        View viewFindViewById5 = view.findViewById(R.id.main_container);
        s7.i0_2.g("findViewById(...)", viewFindViewById5);
        this.mainContainer = (LinearLayout) viewFindViewById5;
        View viewFindViewById6 = view.findViewById(R.id.main_parent);
        s7.i0_2.g("findViewById(...)", viewFindViewById6);
        this.mainParent = (LinearLayout) viewFindViewById6;
    }
}
