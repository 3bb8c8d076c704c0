/*
 * Responds to the select-all check box for the newest MediaFragment's list. It walks the fragments
 * from newest to oldest to find that fragment. When the box is checked it selects every
 * MediaFileModel in the adapter's current list, and when it is unchecked it clears the selection.
 * Either way it reports to the fragment through onItemsSelected and redraws the list. If selectAll
 * is false or there is no MediaFragment, neither state changes anything.
 */
package actions;

import app.checks.NullChecks;

import android.widget.CompoundButton;

import app.dialog.DateHeader;
import app.files.ui.MediaAdapter;
import app.files.ui.FilesSelectionListener;
import app.home.MediaFragment;
import androidx.recyclerview.widget.AsyncListDiffer;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import restore.deleted.messages.recoveryapp.model.MediaFileModel;
import restore.deleted.messages.recoveryapp.ui.MainActivity;

public final class MainActivitySelectionListener implements CompoundButton.OnCheckedChangeListener {
    public final MainActivity activity; // Captured by the lambda
    /**
     * When false, the listener changes nothing for either check state.
     */
    public final boolean selectAll; // Local parameter captured in the lambda

    // Constructor for lambda initialization
    public MainActivitySelectionListener(MainActivity activity, boolean selectAll) {
        this.activity = activity;
        this.selectAll = selectAll;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        NullChecks.checkNotNullParameter("this$0", activity);
        List fragments = activity.getSupportFragmentManager().getFragments();
        NullChecks.checkNotNullExpressionValue("getFragments(...)", fragments);
        // The walk runs newest to oldest, so the most recently added MediaFragment wins, and the
        // result is null if there is none.
        ListIterator iterator = fragments.listIterator(fragments.size());

        Object last;
        do {
            if (!iterator.hasPrevious()) {
                last = null;
                break;
            }

            last = iterator.previous();
        } while (!(last instanceof MediaFragment));

        MediaFragment mediaFragment;
        if (last instanceof MediaFragment) {
            mediaFragment = (MediaFragment) last;
        } else {
            mediaFragment = null;
        }

        if (isChecked) {
            if (selectAll && mediaFragment != null) {
                MediaAdapter adapter = mediaFragment.getAdapter();
                AsyncListDiffer differ = adapter.differ;
                List currentList = differ.getCurrentList();
                NullChecks.checkNotNullExpressionValue("getCurrentList(...)", currentList);
                // DateHeader entries are counted only to supply onItemsSelected's first argument.
                // For [header, file, file, header, file] the count is 2 and three files are
                // selected.
                ArrayList headers = new ArrayList();

                for (Object element : (Iterable) currentList) {
                    if (element instanceof DateHeader) {
                        headers.add(element);
                    }
                }

                int headerCount = headers.size();
                // Clearing before addAll makes the selection exactly the current MediaFileModel
                // items, with no repeats from an earlier selection.
                adapter.selectedItems.clear();
                ArrayList selectedItems = adapter.selectedItems;
                currentList = differ.getCurrentList();
                NullChecks.checkNotNullExpressionValue("getCurrentList(...)", currentList);
                ArrayList mediaFiles = new ArrayList();

                for (Object element : (Iterable) currentList) {
                    if (element instanceof MediaFileModel) {
                        mediaFiles.add(element);
                    }
                }

                selectedItems.addAll(mediaFiles);
                MediaFragment fragment = adapter.fragment;
                MediaFragment listener;
                // The fragment is told only if it implements FilesSelectionListener, and otherwise
                // only the adapter changes.
                if (fragment instanceof FilesSelectionListener) {
                    listener = fragment;
                } else {
                    listener = null;
                }

                if (listener != null) {
                    listener.onItemsSelected(headerCount, adapter.selectedItems);
                }
                // A full redraw refreshes every row's selected state at once.
                adapter.notifyDataSetChanged();
            }
        } else {
            if (!selectAll || mediaFragment == null) {
                return;
            }

            MediaAdapter adapter = mediaFragment.getAdapter();
            adapter.selectedItems.clear();
            MediaFragment fragment = adapter.fragment;
            MediaFragment listener;
            if (fragment instanceof FilesSelectionListener) {
                listener = fragment;
            } else {
                listener = null;
            }

            if (listener != null) {
                // The count passed on deselect is always 0, paired with the now empty selection.
                listener.onItemsSelected(0, adapter.selectedItems);
            }

            adapter.notifyDataSetChanged();
        }
    }
}
