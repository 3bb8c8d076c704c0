/*
 * Lists InstalledApp rows with a check box and keeps the chosen apps in selectedApps. After each
 * change it reports that list to the MessagesLoadedListener. setFilteredItems replaces both the
 * shown list and the allApps pool. toggleSelectAll selects the whole pool or nothing.
 * addSelectedApps merges apps in without duplicates. Row clicks go through AppClickListener type 0
 * and box changes through AppCheckChangeListener, and both edit the same selectedApps list.
 */
package app.files.ui;

import s7.Intrinsics;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.utils.UtilsKt;

import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.util.Collections;

import kotlin.collections.CollectionsKt;

import apps.InstalledApp;


public final class AppSelectAdapter extends RecyclerView.Adapter {
    /**
     * Flipped only by toggleSelectAll; row clicks and check box changes leave it unchanged.
     */
    public boolean allSelected;
    /**
     * Shown rows. It starts as an empty immutable list and is replaced, not copied, by
     * setFilteredItems.
     */
    public List apps;
    public String searchQuery;
    public final MessagesLoadedListener listener;
    public final ArrayList selectedApps;
    /**
     * Copy of the last filtered list; toggleSelectAll selects exactly these apps when select-all
     * turns on.
     */
    public final ArrayList allApps = new ArrayList();

    public AppSelectAdapter(FragmentActivity fragmentActivity, MessagesLoadedListener messagesLoadedListener) {
        Intrinsics.h("context", fragmentActivity);
        Intrinsics.h("listener", messagesLoadedListener);
        this.listener = messagesLoadedListener;
        this.selectedApps = new ArrayList();
        this.apps = Collections.emptyList();
    }

    @Override // u3.Adapter
    public final int getItemCount() {
        return this.apps.size();
    }

    @Override // u3.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        AppViewHolder appViewHolder = (AppViewHolder) viewHolder;
        InstalledApp installedApp = (InstalledApp) this.apps.get(i);
        ArrayList arrayList = this.selectedApps;
        Log.e("restore", "onBindViewHolder: selecteditems= " + arrayList.contains(installedApp));
        String str = installedApp.packageName;
        // A null query is treated as empty. The row text is the package name, with the query's
        // matches highlighted.
        String str2 = this.searchQuery;
        if (str2 == null) {
            str2 = "";
        }
        TextView textView = appViewHolder.appName;
        Context context = textView.getContext();
        Intrinsics.g("getContext(...)", context);
        textView.setText(UtilsKt.highlightMatches(UtilsKt.getPrimaryColor(context), str, str2));
        appViewHolder.appIcon.setImageDrawable(installedApp.icon);
        CompoundButton checkBox = appViewHolder.checkBox;
        // The old listener is removed first, so setChecked on a recycled row does not fire it and
        // change selectedApps for the app that row showed before.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(arrayList.contains(installedApp));
        appViewHolder.itemView.setOnClickListener(new AppClickListener(this, installedApp, appViewHolder, 0));
        checkBox.setOnCheckedChangeListener(new AppCheckChangeListener(this, installedApp));
    }

    @Override // u3.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        Intrinsics.h("parent", recyclerView);
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_app, recyclerView, false);
        Intrinsics.checkNotNull(inflate);
        return new AppViewHolder(inflate);
    }

    public final void addSelectedApps(ArrayList arrayList) {
        ArrayList arrayList2 = this.selectedApps;
        // Merging through a set drops apps that are already selected. With selected [A, B] and
        // added [B, C], the list becomes A, B, C, because the Kotlin set keeps insertion order.
        Set mutableSet = CollectionsKt.toMutableSet(arrayList2);
        mutableSet.addAll(arrayList);
        arrayList2.clear();
        arrayList2.addAll(mutableSet);
        this.listener.onMessagesLoaded(arrayList2);
        notifyDataSetChanged();
    }

    public final void setFilteredItems(String str, List list) {
        System.out.println((Object) ("the list is of apps selected " + list + " , query  " + str));
        ArrayList arrayList = this.allApps;
        // allApps gets a copy, while apps keeps the caller's own list. Later changes to that list
        // therefore show in the rows but not in the select-all pool.
        arrayList.clear();
        this.searchQuery = str;
        arrayList.addAll(list);
        this.apps = list;
        notifyDataSetChanged();
    }

    public final void toggleSelectAll() {
        // z is the state after the flip. When true, every app in allApps is copied into the
        // selection; when false, the selection stays empty. Starting from false, the first call
        // selects all of allApps and the second clears it.
        boolean z = !this.allSelected;
        ArrayList arrayList = this.selectedApps;
        arrayList.clear();
        if (z) {
            arrayList.addAll(this.allApps);
        }
        this.allSelected = !this.allSelected;
        this.listener.onMessagesLoaded(arrayList);
        notifyDataSetChanged();
    }
}
