/*
 * Shows a conversation as one mixed list of date headers and messages, with search highlighting,
 * tappable links, multi-selection and a one-time highlight ripple. items holds DateHeader and
 * MessageItem objects in display order; getItemViewType maps them to type 0 or 1, and
 * onCreateViewHolder inflates the matching layout. Selection lives in selectedItems and is
 * reported, together with the count of messages, to the listener cast to DetailMessageActivity, so
 * the listener must be that activity. scrollToPosition sets highlightedPosition, and the next bind
 * of that row turns it into a ripple; rippleShown keeps the ripple from playing again.
 */
package app.files.ui;


import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.messages.MessageItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.dialog.DateHeader;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.ui.DetailMessageActivity;

import app.media3.UrlClickSpan;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class MessageDetailAdapter extends RecyclerView.Adapter {
    /**
     * Display order matters: how a message is drawn depends on whether the entry before it is a
     * DateHeader.
     */
    public final ArrayList items;
    public final MessageSelectionListener markDeleteListener;
    public final RecyclerView recyclerView;
    /**
     * Set once the highlight ripple has been tried and never cleared in this class, so only the
     * first highlighted bind animates.
     */
    public boolean rippleShown;
    public boolean selectionMode;
    /**
     * Selected messages, looked up with contains and remove, so MessageItem equality decides what
     * counts as a duplicate.
     */
    public final ArrayList<MessageItem> selectedItems = new ArrayList<>();
    /**
     * Trimmed before use, so the empty value set by setItems behaves like no query at all.
     */
    public String searchQuery;
    /**
     * -1 means no row is highlighted; scrollToPosition sets it after scrolling.
     */
    public int highlightedPosition = -1;

    public final MessageSelectionListener getListener() {
        return this.markDeleteListener;
    }

    /**
     * The list starts empty; setItems fills it.
     */
    public MessageDetailAdapter(RecyclerView recyclerView, MessageSelectionListener listener) {
        s7.i0_2.h("markDeleteListener", listener);
        this.recyclerView = recyclerView;
        this.markDeleteListener = listener;
        this.items = new ArrayList();
        new ArrayList();
    }

    /**
     * Counts only MessageItem entries, skipping date headers, and reports that count with an empty
     * selection. Every row is then redrawn so that no selected background survives.
     */
    public final void clearSelection() {
        System.out.println((Object) "DebugNowIs,cancel selection");
        ArrayList arrayList = this.items;
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (obj instanceof MessageItem) {
                arrayList2.add(obj);
            }
        }
        int size = arrayList2.size();
        this.selectionMode = false;
        this.selectedItems.clear();
        ((DetailMessageActivity) this.markDeleteListener).onSelectionChanged(size, java.util.Collections.emptyList());
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    /**
     * Anything that is not a MessageItem, a DateHeader included, becomes type 0 and gets the date
     * layout.
     */
    @Override
    public final int getItemViewType(int i) {
        Object obj = this.items.get(i);
        return (obj instanceof DateHeader) || !(obj instanceof MessageItem) ? 0 : 1;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        Object obj = this.items.get(i);
        s7.i0_2.g("get(...)", obj);
        // getOrNull returns null at position 0, so the first entry is never treated as following a
        // date header.
        Object previous = kotlin.collections.CollectionsKt.getOrNull(this.items, i - 1);
        boolean afterDate = previous instanceof DateHeader;
        // A date holder only ever shows DateHeader text; for any other entry it is left as it was
        // recycled.
        if (holder instanceof DetailDateViewHolder) {
            if (obj instanceof DateHeader) {
                ((DetailDateViewHolder) holder).dateText.setText(((DateHeader) obj).date);
                return;
            }
            return;
        }
        if ((holder instanceof MessageViewHolder) && (obj instanceof MessageItem)) {
            boolean isSelected = this.selectedItems.contains(obj);
            // Runs only for the row chosen by scrollToPosition, and only once per adapter.
            if (i == this.highlightedPosition && !this.rippleShown) {
                MessageViewHolder messageViewHolder = (MessageViewHolder) holder;
                View view = messageViewHolder.itemView;
                // The current background is saved so it can be put back after the ripple.
                Drawable background = view.getBackground();
                messageViewHolder.bubbleShape.getVisibility();
                Context context = view.getContext();
                Drawable rippleContent = ContextCompat.getDrawable(context, R.drawable.ripple_effect_work);
                ColorStateList rippleColor = ContextCompat.getColorStateList(view.getContext(), R.color.disable_icon);
                if (rippleContent != null && rippleColor != null) {
                    System.out.println((Object) "Adding the ripple effect on the background drawable");
                    RippleDrawable rippleDrawable = new RippleDrawable(rippleColor, rippleContent, null);
                    view.setBackground(rippleDrawable);
                    // Posting lets the view finish attaching before the pressed state starts the
                    // ripple; 600 ms later the saved background returns.
                    view.post(() -> {
                        rippleDrawable.setState(new int[]{android.R.attr.state_pressed, android.R.attr.state_enabled});
                        view.postDelayed(() -> view.setBackground(background), 600L);
                    });
                } else {
                    Log.e("RippleEffect", "Failed to create ripple effect drawable");
                }
                // Marked as shown even when the drawable or colour could not be loaded, so the
                // attempt is not repeated on later binds.
                this.rippleShown = true;
            }
            MessageViewHolder messageViewHolder2 = (MessageViewHolder) holder;
            MessageItem messageItem = (MessageItem) obj;
            String str = this.searchQuery;
            MessageSelectionListener listener = this.markDeleteListener;
            s7.i0_2.h("markDeleteListener", listener);
            ImageView imageView = messageViewHolder2.bubbleShape;
            int timeColor = 0;
            LinearLayout linearLayout = messageViewHolder2.mainContainer;
            // The first message after a date header shows the tail shape and the first-bubble
            // background. Later messages hide the shape with INVISIBLE (4), which keeps its space
            // so their bubbles line up.
            if (afterDate) {
                imageView.setVisibility(0);
                linearLayout.setBackgroundResource(R.drawable.bg_chat_bubble_first);
            } else {
                imageView.setVisibility(4);
                linearLayout.setBackgroundResource(R.drawable.bg_chat_bubble);
            }
            View view2 = messageViewHolder2.blockIcon;
            TextView textView = messageViewHolder2.lastTime;
            TextView textView2 = messageViewHolder2.messageText;
            View view3 = holder.itemView;
            // A deleted value of 1 shows the block icon, tints the bubble and tail with the main
            // screen colour and uses white text and time. Any other value hides the icon with GONE
            // and uses a white bubble, black text and the description colour for the time.
            if (messageItem.deleted == 1) {
                view2.setVisibility(0);
                Drawable background2 = linearLayout.getBackground();
                if (background2 != null) {
                    Context context2 = view3.getContext();
                    DrawableCompat.setTint(background2, ContextCompat.getColor(context2, R.color.main_screen_color));
                }
                Context context3 = view3.getContext();
                imageView.setColorFilter(ContextCompat.getColor(context3, R.color.main_screen_color));
                textView2.setTextColor(ContextCompat.getColor(view3.getContext(), R.color.white));
                timeColor = ContextCompat.getColor(view3.getContext(), R.color.white);
            } else {
                view2.setVisibility(8);
                Drawable background3 = linearLayout.getBackground();
                if (background3 != null) {
                    Context context4 = view3.getContext();
                    DrawableCompat.setTint(background3, ContextCompat.getColor(context4, android.R.color.white));
                }
                Context context5 = view3.getContext();
                imageView.setColorFilter(ContextCompat.getColor(context5, R.color.white));
                textView2.setTextColor(ContextCompat.getColor(view3.getContext(), R.color.black));
                timeColor = ContextCompat.getColor(view3.getContext(), R.color.des_color);
            }
            textView.setTextColor(timeColor);
            String str2 = messageItem.groupName;
            // The body text shown is built from groupName, which is also the text searched for
            // highlights.
            SpannableString spannableString = new SpannableString(str2);
            if (str != null) {
                // A query made only of whitespace trims to empty and is treated as no query, so
                // nothing is highlighted.
                String trimmedQuery = kotlin.text.StringsKt.trim((CharSequence) str).toString();
                if (trimmedQuery != null) {
                    if (trimmedQuery.length() <= 0) {
                        trimmedQuery = null;
                    }
                    if (trimmedQuery != null) {
                        // Highlights every word that starts with the search query
                        Pattern regex = Pattern.compile("\\b" + Pattern.quote(trimmedQuery) + "\\w*");
                        s7.i0_2.h("input", str2);
                        if (str2.length() < 0) {
                            throw new IndexOutOfBoundsException("Start index out of bounds: 0, input length: " + str2.length());
                        }
                        // Pattern.quote makes regex characters in the query literal, and matching
                        // is case-sensitive. For example, the query "ab" on "abc xab abd" marks
                        // "abc" and "abd" but not "xab", because \b needs a word boundary before
                        // the match.
                        Matcher matcher = regex.matcher(str2);
                        while (matcher.find()) {
                            int start = matcher.start();
                            int end = matcher.end();
                            int color = messageViewHolder2.messageText.getContext().getColor(R.color.color_blue);
                            // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the highlight does not
                            // grow when text is inserted at its edges.
                            spannableString.setSpan(new BackgroundColorSpan(color), start, end, 33);
                        }
                    }
                }
            }
            textView2.setText(spannableString);
            // The displayed text is copied back together with its highlight spans, so links are
            // added on top of the highlights.
            SpannableString spannableString2 = new SpannableString(textView2.getText());
            // Mask 1 is Linkify.WEB_URLS, so only web addresses become URLSpans.
            Linkify.addLinks(spannableString2, 1);
            URLSpan[] spans = (URLSpan[]) spannableString2.getSpans(0, spannableString2.length(), URLSpan.class);
            s7.i0_2.f(spans);
            // Each URLSpan is replaced over the same range by a UrlClickSpan wrapping it, so a tap
            // on a link goes through that class.
            for (URLSpan span : spans) {
                int spanStart = spannableString2.getSpanStart(span);
                int spanEnd = spannableString2.getSpanEnd(span);
                spannableString2.removeSpan(span);
                spannableString2.setSpan(new UrlClickSpan(span), spanStart, spanEnd, 33);
            }
            textView2.setText(spannableString2);
            // Without LinkMovementMethod the clickable spans would not receive taps.
            textView2.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(messageItem.time);
            View view4 = holder.itemView;
            // Unselected rows get a null background, which also removes the selection colour a
            // recycled holder may still show; a highlight ripple set above is kept.
            if (isSelected) {
                view4.setSelected(isSelected);
                View view5 = holder.itemView;
                Context context6 = view5.getContext();
                view5.setBackgroundColor(ContextCompat.getColor(context6, R.color.message_selection));
            } else {
                view4.setSelected(false);
                if (!(view4.getBackground() instanceof RippleDrawable)) {
                    view4.setBackground(null);
                }
            }
            // The row and its inner mainParent each get their own pair of listeners for this
            // position and item. The last argument differs between them: 0 for the row and 1 for
            // mainParent.
            holder.itemView.setOnLongClickListener(new ItemLongClickListener(this, i, obj, 0));
            holder.itemView.setOnClickListener(new ItemClickAction(this, i, obj, holder, 0));
            messageViewHolder2.mainParent.setOnLongClickListener(new ItemLongClickListener(this, i, obj, 1));
            messageViewHolder2.mainParent.setOnClickListener(new ItemClickAction(this, i, obj, holder, 1));
        }
    }

    /**
     * Type 0 inflates the date layout and type 1 the message layout; any other type throws
     * IllegalArgumentException.
     */
    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int i) {
        ViewHolder messageViewHolder;
        s7.i0_2.h("parent", recyclerView);
        if (i == 0) {
            View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.detail_date_item, recyclerView, false);
            s7.i0_2.f(viewInflate);
            messageViewHolder = new DetailDateViewHolder(viewInflate);
        } else {
            if (i != 1) {
                throw new IllegalArgumentException("Invalid view type");
            }
            View viewInflate2 = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.detail_list_item, recyclerView, false);
            s7.i0_2.f(viewInflate2);
            messageViewHolder = new MessageViewHolder(viewInflate2);
        }
        return messageViewHolder;
    }

    /**
     * Scrolls only when the layout manager is a LinearLayoutManager, placing position i at the top
     * with offset 0. The highlight is set in a posted task, so the rebind of row i runs after the
     * scroll request; the ripple shows only if rippleShown is still false.
     */
    public final void scrollToPosition(final int i) {
        RecyclerView recyclerView = this.recyclerView;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        LinearLayoutManager linearLayoutManager = layoutManager instanceof LinearLayoutManager ? (LinearLayoutManager) layoutManager : null;
        if (linearLayoutManager != null) {
            linearLayoutManager.scrollToPositionWithOffset(i, 0);
        }
        recyclerView.post(() -> {
            this.highlightedPosition = i;
            notifyItemChanged(i);
        });
    }

    /**
     * Replaces the contents and resets the search query; a null list leaves the adapter empty.
     * selectedItems and highlightedPosition are left unchanged.
     */
    public final void setItems(List list) {
        ArrayList arrayList = this.items;
        arrayList.clear();
        this.searchQuery = "";
        if (list != null) {
            arrayList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Adds the message if it is absent and removes it if present. It then passes the message count
     * and the selectedItems list object itself to the activity, and redraws only row i.
     */
    public final void toggleSelection(int i, MessageItem messageItem) {
        System.out.println((Object) ("toggleSelections::" + messageItem));
        System.out.println((Object) "DebugNowIs,toggleSelection ");
        ArrayList arrayList = this.selectedItems;
        if (arrayList.contains(messageItem)) {
            arrayList.remove(messageItem);
        } else {
            arrayList.add(messageItem);
        }
        ArrayList arrayList2 = this.items;
        ArrayList arrayList3 = new ArrayList();
        for (Object obj : arrayList2) {
            if (obj instanceof MessageItem) {
                arrayList3.add(obj);
            }
        }
        ((DetailMessageActivity) this.markDeleteListener).onSelectionChanged(arrayList3.size(), arrayList);
        notifyItemChanged(i);
    }
}
