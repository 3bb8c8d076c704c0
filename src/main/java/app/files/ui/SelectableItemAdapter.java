/*
 * Shows a row of selectable chips, each with a name and an optional icon; the chip at
 * selectedPosition is drawn highlighted and every other chip plain. Taps are handled by a
 * ClickDispatcher that each holder creates with this adapter. A selection listener can be supplied
 * through setSelectionListener. Binding sets the background, drawable, text colour and icon filter
 * in both branches, so a recycled holder never keeps the look of the other state.
 */
package app.files.ui;


import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import listener.ItemSelectListener;

import app.dialog.Item;

import restore.deleted.messages.recoveryapp.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class SelectableItemAdapter extends RecyclerView.Adapter {
    /**
     * Starts at 0 because the constructor does not set it, so the first chip is drawn as selected;
     * binding compares each position with it.
     */
    public int selectedPosition;

    public ItemSelectListener listener;
    public final List items;

    /** The media tab's chip listener; a tap on a chip acts on its fragment and this adapter. */
    public OnItemSelectionListener onTypeSelected;

    public SelectableItemAdapter(List list) {
        this.items = list;
    }

    public final void setSelectionListener(OnItemSelectionListener listener) {
        this.onTypeSelected = listener;
    }

    public interface OnItemSelectionListener extends ItemSelectListener {
        void onItemSelected(int position);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int i) {
        SelectableItemViewHolder selectableItemViewHolder = (SelectableItemViewHolder) holder;
        Item item = (Item) this.items.get(i);
        selectableItemViewHolder.nameText.setText(item.name);
        ImageView iconImage = selectableItemViewHolder.iconImage;
        Integer icon = item.image;
        // A null image clears the drawable and hides the icon with GONE (8), so a recycled holder
        // shows no stale icon.
        if (icon == null) {
            iconImage.setImageDrawable(null);
            iconImage.setVisibility(8);
        } else {
            iconImage.setImageResource(icon.intValue());
            iconImage.setVisibility(0);
        }
        if (i == this.selectedPosition) {
            LinearLayout container = selectableItemViewHolder.container;
            View view = holder.itemView;
            // The colour is set first and then replaced by the drawable, so the drawable decides
            // the final background.
            container.setBackgroundColor(view.getContext().getResources().getColor(R.color.selectedColor));
            container.setBackgroundDrawable(container.getContext().getDrawable(R.drawable.selected_background));
            selectableItemViewHolder.nameText.setTextColor(view.getContext().getResources().getColor(R.color.white));
            ImageView iconImage2 = selectableItemViewHolder.iconImage;
            Context context = iconImage2.getContext();
            // The white filter keeps the icon readable on the selected background.
            iconImage2.setColorFilter(ContextCompat.getColor(context, R.color.white));
            return;
        }
        LinearLayout container2 = selectableItemViewHolder.container;
        View view2 = holder.itemView;
        container2.setBackgroundColor(view2.getContext().getResources().getColor(R.color.screen_bg));
        container2.setBackgroundDrawable(container2.getContext().getDrawable(R.drawable.unselected_background));
        selectableItemViewHolder.nameText.setTextColor(view2.getContext().getResources().getColor(R.color.black));
        // Clearing the filter removes the white tint that a chip selected earlier may have left on
        // this holder.
        selectableItemViewHolder.iconImage.setColorFilter(null);
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        s7.i0_2.h("parent", recyclerView);
        View viewInflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_layout, recyclerView, false);
        s7.i0_2.f(viewInflate);
        return new SelectableItemViewHolder(this, viewInflate);
    }
}
