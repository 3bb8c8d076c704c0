/*
 * Runnable that does one of two things to a SearchView, chosen by kind: 0 calls its method u, and
 * any other value may clear a cursor adapter read from it.
 */
package widget;

import androidx.appcompat.widget.SearchView;

import cursors.CursorListAdapter;

public final class SearchViewTask implements Runnable {
    public final int kind;
    public final SearchView searchView;

    public SearchViewTask(SearchView searchView, int kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        SearchView searchView = this.searchView;
        switch (kind) {
            case 0:
                searchView.u();
                return;
            default:
                CursorListAdapter adapter = searchView.l0;
                // Only a SuggestionsListAdapter has its cursor set to null; any other adapter, or
                // null, is left alone.
                if (adapter instanceof SuggestionsListAdapter) {
                    adapter.changeCursor(null);
                    return;
                }
                return;
        }
    }
}
