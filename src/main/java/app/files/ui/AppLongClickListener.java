/*
 * Handles long presses for four adapters, chosen by type. It always returns true, so the press is
 * consumed and no click follows. Types 0 and 1 report an AppEntry's package name through an
 * AppSelectionListener when their adapter allows it. Type 2 toggles a media file's selection in
 * MediaAdapter. Any other type toggles a message group in AppListAdapter.
 */
package app.files.ui;

import s7.Intrinsics;

import android.view.View;

import restore.deleted.messages.recoveryapp.model.MediaFileModel;

import entries.AppEntry;

import app.messages.MessageGroup;

import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;


public final class AppLongClickListener implements View.OnLongClickListener {
    public final int type;
    /**
     * Typed only as RecyclerView.Adapter; each case casts it to the adapter class its type
     * expects.
     */
    public final Adapter adapter;
    public final Object first;
    public final Object second;

    public AppLongClickListener(Adapter adapter, Object obj, Object obj2, int i) {
        this.type = i;
        this.adapter = adapter;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        int i = this.type;
        Object obj = this.second;
        Object obj2 = this.first;
        Adapter recyclerAdapter = this.adapter;
        boolean z = true;
        switch (i) {
            case 0:
                AddedAppsAdapter addedAppsAdapter = (AddedAppsAdapter) recyclerAdapter;
                AppSelectionListener appSelectionListener = (AppSelectionListener) obj2;
                AppEntry appEntry = (AppEntry) obj;
                Intrinsics.h("this$0", addedAppsAdapter);
                Intrinsics.h("$listener", appSelectionListener);
                Intrinsics.h("$appPackage", appEntry);
                // enabled is fixed at true in AddedAppsAdapter, so this path always reaches
                // onPackageSelected.
                if (!addedAppsAdapter.enabled) {
                    z = false;
                }
                if (z) {
                    System.out.println((Object) "added apps adapter click is : 1");
                    appSelectionListener.onPackageSelected(appEntry.packageName);
                }
                return true;
            case 1:
                MediaListAdapter mediaListAdapter = (MediaListAdapter) recyclerAdapter;
                AppSelectionListener appSelectionListener2 = (AppSelectionListener) obj2;
                AppEntry appEntry2 = (AppEntry) obj;
                int i2 = AppItemHolder.APP_POSITION;
                Intrinsics.h("this$0", mediaListAdapter);
                Intrinsics.h("$listener", appSelectionListener2);
                Intrinsics.h("$appPackage", appEntry2);
                // Nothing is reported unless selectAllEnabled is set, yet the press is still
                // consumed.
                if (mediaListAdapter.selectAllEnabled) {
                    appSelectionListener2.onPackageSelected(appEntry2.packageName);
                }
                return true;
            case 2:
                MediaAdapter mediaAdapter = (MediaAdapter) recyclerAdapter;
                ViewHolder viewHolder = (ViewHolder) obj2;
                MediaFileModel mediaFileModel = (MediaFileModel) obj;
                Intrinsics.h("this$0", mediaAdapter);
                Intrinsics.h("$holder", viewHolder);
                Intrinsics.h("$mediaFile", mediaFileModel);
                // Passes the holder's current position so the adapter can update that row. The
                // holder must be an AudioViewHolder.
                mediaAdapter.toggleSelection(((AudioViewHolder) viewHolder).getAdapterPosition(), mediaFileModel);
                return true;
            default:
                AppListAdapter appListAdapter = (AppListAdapter) recyclerAdapter;
                ViewHolder viewHolder2 = (ConversationViewHolder) obj2;
                MessageGroup messageGroup = (MessageGroup) obj;
                int i3 = ConversationViewHolder.defaultValue;
                Intrinsics.h("this$0", appListAdapter);
                Intrinsics.h("this$1", viewHolder2);
                Intrinsics.h("$packageMessages", messageGroup);
                // This is the same toggle a click makes while HomeFragment.sInitialized is set, so
                // a long press starts or extends a selection in either state.
                AppListAdapter.toggleSelection(appListAdapter, viewHolder2.getAdapterPosition(), messageGroup);
                return true;
        }
    }
}
