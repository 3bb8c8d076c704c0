/*
 * Handles taps on the two fixed entries of MediaListAdapter's strip and reports them to an
 * AppSelectionListener as "Add" or "All". It acts only while the adapter's selectAllEnabled flag
 * is set.
 */
package app.files.ui;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final int kind;
    public final MediaListAdapter adapter;
    public final AppSelectionListener listener;

    public ItemClickListener(MediaListAdapter  adapter, AppSelectionListener listener, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // kind 0 is the add button, any other kind is the "All" entry
        int i = this.kind;
        AppSelectionListener appSelectionListener = this.listener;
        MediaListAdapter adapter = this.adapter;
        switch (i) {
            case 0:
                System.out.println((Object) ("this is add button click01 :: " + adapter.selectAllEnabled));
                // When selectAllEnabled is false, the tap is dropped and nothing is reported.
                if (adapter.selectAllEnabled) {
                    appSelectionListener.onPackageClicked("Add");
                    break;
                }
                break;
            default:
                int i3 = AllItemHolder.ALL_POSITION;
                boolean enabled = adapter.selectAllEnabled;
                // A tap on All while selectedFilter is already 1 does nothing, so the listener
                // hears "All" only when the selection actually moves to All.
                if (enabled && adapter.selectedFilter != 1) {
                    System.out.println((Object) ("this is add button click1 :: " + enabled));
                    // Filter and path are reset before notifyDataSetChanged() runs, so that call already sees
                    // the "All" state.
                    adapter.selectedFilter = 1;
                    adapter.selectedPath = null;
                    adapter.notifyDataSetChanged();
                    System.out.println((Object) "this is call the all");
                    appSelectionListener.onPackageClicked("All");
                    break;
                }
        }
    }
}
