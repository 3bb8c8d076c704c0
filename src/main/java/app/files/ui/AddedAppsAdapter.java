/*
 * Shows a list of AppEntry rows, each with a highlighted name, the installed package's icon, and
 * click handlers wired to the AppSelectionListener given at construction. Rows come from the items
 * list, which callers fill directly. searchQuery, also set from outside, decides which part of
 * each name is highlighted. onCreateViewHolder inflates item_app into an AddedAppViewHolder.
 * onBindViewHolder fills it and attaches a long-click AppLongClickListener of type 0 and a click
 * ActionClickListener of type 1.
 */
package app.files.ui;

import s7.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.utils.UtilsKt;

import entries.AppEntry;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import android.view.ViewGroup;

import app.permission.AppListFragment;

import app.ui.controls.ActionClickListener;


public final class AddedAppsAdapter extends Adapter {
    /**
     * May stay null; binding replaces a null query with an empty string.
     */
    public String searchQuery;
    public final AppSelectionListener listener;
    /**
     * Raw list of AppEntry objects that getItemCount and binding read by position. When callers
     * change it, they must make a matching notify call.
     */
    public final ArrayList items = new ArrayList();
    /**
     * Fixed at true. AppLongClickListener type 0 checks it before reporting a long-pressed
     * package.
     */
    public final boolean enabled = true;

    public AddedAppsAdapter(AppListFragment appListFragment) {
        this.listener = appListFragment;
    }

    @Override // u3.Adapter
    public final int getItemCount() {
        return this.items.size();
    }

    @Override // u3.Adapter
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Only AddedAppViewHolder rows are bound, and nothing is bound while listener is null, so
        // the row keeps whatever it already shows.
        if (viewHolder instanceof AddedAppViewHolder) {
            Object obj = this.items.get(i);
            Intrinsics.g("get(...)", obj);
            AppEntry appEntry = (AppEntry) obj;
            AppSelectionListener appSelectionListener = this.listener;
            if (appSelectionListener != null) {
                AddedAppViewHolder addedAppViewHolder = (AddedAppViewHolder) viewHolder;
                // 8 is View.GONE, so the check box takes no space in this list.
                addedAppViewHolder.checkBox.setVisibility(8);
                AddedAppsAdapter addedAppsAdapter = addedAppViewHolder.adapter;
                String str = addedAppsAdapter.searchQuery;
                if (str == null) {
                    str = "";
                }
                TextView textView = addedAppViewHolder.appName;
                Context context = textView.getContext();
                Intrinsics.g("getContext(...)", context);
                textView.setText(UtilsKt.highlightMatches(UtilsKt.getPrimaryColor(context), appEntry.appName, str));
                View view = addedAppViewHolder.itemView;
                Context context2 = view.getContext();
                Intrinsics.g("getContext(...)", context2);
                String str2 = appEntry.packageName;
                Intrinsics.h("packageName", str2);
                Drawable drawable = null;
                // getApplicationIcon throws NameNotFoundException for a package that is not
                // installed. The catch leaves drawable null so the android_app fallback below is
                // used instead.
                try {
                    drawable = context2.getPackageManager().getApplicationIcon(str2);
                } catch (PackageManager.NameNotFoundException unused) {
                }
                ImageView imageView = addedAppViewHolder.appIcon;
                if (drawable == null) {
                    drawable = addedAppViewHolder.cardLayout.getContext().getDrawable(R.drawable.android_app);
                }
                imageView.setImageDrawable(drawable);
                // A long press reports the package through the listener. The click handler gets
                // the adapter, the entry, the holder and the listener.
                view.setOnLongClickListener(new AppLongClickListener(addedAppsAdapter, appSelectionListener, appEntry, 0));
                view.setOnClickListener(new ActionClickListener(addedAppsAdapter, appEntry, addedAppViewHolder, appSelectionListener, 1));
            }
        }
    }

    @Override // u3.Adapter
    public final ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.h("parent", recyclerView);
        // attachToRoot is false because RecyclerView adds the row to the parent itself. Passing
        // the parent still applies its layout params.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_app, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new AddedAppViewHolder(this, inflate);
    }
}
