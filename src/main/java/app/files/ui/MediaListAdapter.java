/*
 * Drives a RecyclerView strip made of an add button, an "All" entry and one row per AppEntry in
 * items, all reporting to one AppSelectionListener. selectedFilter holds the adapter position of
 * the highlighted entry, with 1 meaning All, and onBindViewHolder colours each entry from it.
 * Click handlers are rebuilt on each bind: ItemClickListener for the fixed entries, and
 * ActionClickListener and AppLongClickListener for app rows.
 */
package app.files.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.home.HomeFragment;
import app.ui.controls.ActionClickListener;

import entries.AppEntry;

import restore.deleted.messages.recoveryapp.R;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.ViewGroup;

public final class MediaListAdapter  extends RecyclerView.Adapter {
    public final AppSelectionListener listener;
    /**
     * Holds AppEntry objects; element i is shown at adapter position i + 2, after the two fixed
     * entries.
     */
    public final ArrayList items;
    /**
     * Read by ItemClickListener; while it is false, taps on Add and All are ignored. It starts
     * true.
     */
    public boolean selectAllEnabled;
    /**
     * Set to null when All is chosen; this class never reads it.
     */
    public String selectedPath;
    /**
     * Compared with adapter positions in onBindViewHolder: 1 highlights All, 2 highlights the
     * first app, and so on.
     */
    public int selectedFilter = 1;

    public MediaListAdapter(HomeFragment listener) {
        super();
        this.listener = listener;
        this.items = new ArrayList();
        this.selectedFilter = 1;
        this.selectAllEnabled = true;
    }

    /** Whether taps on the strip act; MainActivity turns this off while conversations are selected. */
    public final boolean getClickEnabled() {
        return this.selectAllEnabled;
    }

    public final void setClickEnabled(boolean enabled) {
        this.selectAllEnabled = enabled;
    }

    @Override
    public final int getItemCount() {
        // Adds two rows for the fixed entries. For example, with three apps the count is 5, and
        // position 4 shows items.get(2).
        return this.items.size() + 2;
    }

    // position 0 is the add button, position 1 the "All" entry, the rest are apps
    @Override
    public final int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        return position != 1 ? 2 : 1;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int position) {
        boolean z = false;
        AppSelectionListener appSelectionListener = this.listener;
        if (viewHolder instanceof AddViewHolder) {
            AddViewHolder addViewHolder = (AddViewHolder) viewHolder;
            // The click goes to the add icon rather than the whole row, with kind 0 for the Add
            // action.
            addViewHolder.addIcon.setOnClickListener(new ItemClickListener(addViewHolder.adapter, appSelectionListener, 0));
        } else if (viewHolder instanceof AllItemHolder) {
            AllItemHolder allItemHolder = (AllItemHolder) viewHolder;
            // All is highlighted only when selectedFilter is 1. A highlighted entry gets the
            // selected background, the selected state and white text; the others get black text.
            if (this.selectedFilter == 1) {
                z = true;
            }
            int i5 = z ? R.drawable.selected_background : R.drawable.unselected_background;
            LinearLayout linearLayout = allItemHolder.mainContent;
            linearLayout.setSelected(z);
            TextView textView = allItemHolder.allText;
            int i;
            if (z) {
                linearLayout.setBackgroundDrawable(linearLayout.getContext().getDrawable(i5));
                i = textView.getContext().getColor(R.color.white);
            } else {
                linearLayout.setBackgroundDrawable(linearLayout.getContext().getDrawable(R.drawable.unselected_background));
                i = textView.getContext().getColor(R.color.black);
            }
            textView.setTextColor(i);
            linearLayout.setOnClickListener(new ItemClickListener(allItemHolder.adapter, appSelectionListener, 1));
        } else if (viewHolder instanceof AppItemHolder) {
            ArrayList arrayList = this.items;
            // Subtracting 2 maps the adapter position back to an index into items.
            int i5 = position - 2;
            Object obj = arrayList.get(i5);
            AppEntry appEntry = (AppEntry) obj;
            AppItemHolder appItemHolder = (AppItemHolder) viewHolder;
            // selectedFilter is compared against the adapter position, not the items index, so the
            // app at items index 0 is highlighted when selectedFilter is 2.
            if (this.selectedFilter == position) {
                z = true;
            }
            appItemHolder.name.setText(appEntry.appName);
            View view = appItemHolder.itemView;
            Context context = view.getContext();
            String packageName = appEntry.packageName;
            Drawable drawable = null;
            try {
                // A package that is no longer installed throws NameNotFoundException. It is
                // swallowed, drawable stays null, and the generic android_app drawable is shown
                // instead.
                drawable = context.getPackageManager().getApplicationIcon(packageName);
            } catch (PackageManager.NameNotFoundException e) {
            }
            appItemHolder.icon.setImageDrawable(drawable == null ? appItemHolder.mainCard.getContext().getDrawable(R.drawable.android_app) : drawable);
            int i7 = z ? R.drawable.selected_background : R.drawable.unselected_background;
            LinearLayout linearLayout2 = appItemHolder.mainCard;
            linearLayout2.setSelected(z);
            TextView textView2 = appItemHolder.name;
            int i2;
            if (z) {
                linearLayout2.setBackgroundDrawable(linearLayout2.getContext().getDrawable(i7));
                i2 = textView2.getContext().getColor(R.color.white);
            } else {
                linearLayout2.setBackgroundDrawable(linearLayout2.getContext().getDrawable(R.drawable.unselected_background));
                i2 = textView2.getContext().getColor(R.color.black);
            }
            textView2.setTextColor(i2);
            // Both handlers are recreated on every bind, so after the holder is recycled they hold
            // this row's current AppEntry.
            view.setOnLongClickListener(new AppLongClickListener(appItemHolder.adapter, appSelectionListener, appEntry, 1));
            view.setOnClickListener(new ActionClickListener(appItemHolder.adapter, appEntry, appItemHolder, appSelectionListener, 2));
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add, parent, false);
            return new AddViewHolder(this, inflate);
        }
        // Any view type other than 0 or 1 gets the app layout, matching the value 2 from
        // getItemViewType.
        if (viewType != 1) {
            View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_app_package, parent, false);
            return new AppItemHolder(this, inflate2);
        }
        View inflate3 = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all, parent, false);
        return new AllItemHolder(this, inflate3);
    }
}
