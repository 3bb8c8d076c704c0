/*
 * Click handler for one app row that two adapters share. It reads an enabled flag from whichever
 * adapter kind names, and only while that flag is set does it report the row's package name to the
 * listener.
 */
package app.ui.controls;

import android.view.View;

import app.files.ui.AddedAppsAdapter;
import app.files.ui.AppSelectionListener;
import app.files.ui.MediaListAdapter;

import entries.AppEntry;

/**
 * Tap on one app row: kind 1 is a row of AddedAppsAdapter, any other kind a row of the chat tab's
 * app strip (MediaListAdapter). The package goes to the listener while the adapter takes clicks.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object adapter;
    public final AppEntry entry;
    public final Object holder;
    public final AppSelectionListener listener;
    public final int kind;

    public ActionClickListener(Object adapter, AppEntry entry, Object holder, AppSelectionListener listener, int kind) {
        this.adapter = adapter;
        this.entry = entry;
        this.holder = holder;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // kind picks both the cast and the flag: 1 reads AddedAppsAdapter.enabled, any other value
        // reads MediaListAdapter.selectAllEnabled. An adapter of the other type throws
        // ClassCastException on every click.
        boolean enabled = kind == 1 ? ((AddedAppsAdapter) adapter).enabled : ((MediaListAdapter) adapter).selectAllEnabled;
        if (enabled) {
            // entry is fixed when the listener is built, so a recycled row needs a new listener
            // before it can report a different package.
            listener.onPackageClicked(entry.packageName);
        }
    }
}
