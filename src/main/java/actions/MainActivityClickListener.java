/*
 * Carries out one of several MainActivity click actions, picked by the index given at
 * construction, so one class can back many buttons. The actions are: leave selection mode or
 * finish, share the selection, clear the search and go back, save the selected media of the newest
 * MediaFragment, show the delete dialog, open settings, open the search bar, delegate to
 * handleBack, and close the search. Several branches read the activity's binding, message adapter
 * and fragment list, and the search actions write the adapter's searchQuery and list. Most
 * branches check the activity first, so a null activity fails before any work is done.
 */
package actions;

import app.checks.NullChecks;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import app.binding.MainScreenBaseBinding;
import app.callbacks.SaveFilesCallback;
import app.dialog.MainConfirmDeleteDialogFragment;
import app.files.ui.MessageListAdapter;
import app.home.HomeFragment;
import app.home.MediaFragment;
import app.viewmodel.RestoreMediaViewModel;
import notifications.PackageViewModel;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.model.MediaFileModel;
import restore.deleted.messages.recoveryapp.ui.MainActivity;
import restore.deleted.messages.recoveryapp.ui.SettingActivity;
import restore.deleted.messages.utils.UtilsKt;

public final class MainActivityClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. Values 0 to 7 have their own cases and any other value falls
     * to the default search-close action.
     */
    public final int index;
    public final MainActivity activity;

    public MainActivityClickListener(MainActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
    @Override
    public final void onClick(View view) {
        switch (index) {
            // Back action. When HomeFragment.sInitialized is set, the activity stays open and the
            // newest HomeFragment leaves selection mode. Otherwise the activity finishes.
            case 0: {
                NullChecks.checkNotNullParameter("this$0", activity);
                // The keyboard is hidden before the branch splits, so it is hidden whether the
                // activity stays open or finishes.
                UtilsKt.hideKeyboard(activity);
                System.out.println();
                boolean isInitialized = HomeFragment.sInitialized;
                if (isInitialized) {
                    List fragments = activity.getSupportFragmentManager().getFragments();
                    NullChecks.checkNotNullExpressionValue("getFragments(...)", fragments);
                    // The iterator starts past the last fragment, so the walk runs from newest to
                    // oldest and stops at the first HomeFragment. For example, with fragments
                    // [HomeFragment A, MediaFragment, HomeFragment B] the walk picks B. If it
                    // finds no HomeFragment, last is null.
                    ListIterator iterator = fragments.listIterator(fragments.size());
                    Object last;
                    do {
                        if (!iterator.hasPrevious()) {
                            last = null;
                            break;
                        }

                        last = iterator.previous();
                    } while (!(last instanceof HomeFragment));

                    HomeFragment homeFragment = null;
                    if (last instanceof HomeFragment) {
                        homeFragment = (HomeFragment) last;
                    }

                    if (homeFragment != null) {
                        homeFragment.exitSelectionMode();
                    }
                    // Returning here keeps the activity open even when no HomeFragment was found,
                    // in which case nothing changes.
                    return;
                }
                activity.finish();
                return;
            }
            case 1: {
                NullChecks.checkNotNullParameter("this$0", activity);
                ArrayList selectionList = activity.getSelectionList();
                Log.e("restore", "selectionListSize: the list is check:: " + selectionList);
                // The selection list goes to shareFiles as it is, with the activity passed for
                // both of the first two arguments.
                UtilsKt.shareFiles(activity, activity, selectionList);
                return;
            }
            case 2: {
                NullChecks.checkNotNullParameter("this$0", activity);
                MessageListAdapter adapter = activity.getMessageAdapter();
                // getClass() on a null adapter throws a NullPointerException, so a missing adapter
                // fails before the field write.
                adapter.getClass();
                // Resets the query that SearchFilterCoroutine stores on the adapter when it shows
                // filtered results, before the back press.
                adapter.searchQuery = "";
                UtilsKt.hideKeyboard(activity);
                activity.onBackPressed();
                Log.e("restore", "initViews: on selection mode is 4:" + MediaFragment.selectionMode);
                return;
            }
            case 3: {
                NullChecks.checkNotNullParameter("this$0", activity);
                List fragments = activity.getSupportFragmentManager().getFragments();
                NullChecks.checkNotNullExpressionValue("getFragments(...)", fragments);
                // Same newest-first walk as the back action, this time stopping at the first
                // MediaFragment. If none is found, the whole save action does nothing.
                ListIterator iterator = fragments.listIterator(fragments.size());

                Object last;
                do {
                    if (!iterator.hasPrevious()) {
                        last = null;
                        break;
                    }

                    last = iterator.previous();
                } while (!(last instanceof MediaFragment));

                MediaFragment mediaFragment = null;
                if (last instanceof MediaFragment) {
                    mediaFragment = (MediaFragment) last;
                }

                if (mediaFragment != null) {
                    // Only MediaFileModel entries of the adapter's selection are kept, and entries
                    // of any other type are skipped.
                    ArrayList selectedMediaFileModel = mediaFragment.getAdapter().selectedItems;
                    ArrayList files = new ArrayList();

                    for (Object element : selectedMediaFileModel) {
                        if (element instanceof MediaFileModel) {
                            files.add(element);
                        }
                    }

                    boolean allDownloaded = true; // Stays true when every selected file is already downloaded

                    // When no MediaFileModel is selected, the loop is skipped and allDownloaded
                    // stays true, so the already-saved message is still posted.
                    if (!files.isEmpty()) {
                        Iterator fileIterator = files.iterator();
                        while (fileIterator.hasNext()) {
                            MediaFileModel mediaFile = (MediaFileModel) fileIterator.next();
                            if (!mediaFile.getDownloaded()) {
                                allDownloaded = false; // A file still needs saving
                                break;
                            }
                        }
                    }

                    // Tell the user when all selected files were already saved
                    if (allDownloaded) {
                        PrintStream out = System.out;
                        out.println((Object) "File is Already save: 00");
                        // A fragment that is not attached has no context, and then the message is
                        // not posted.
                        Context context = mediaFragment.getContext();
                        if (context != null) {
                            String text = context.getString(R.string.file_already_saved);
                            if (text != null) {
                                mediaFragment.postMessage(text);
                            }
                        }
                    }

                    // The save request goes out whether or not the message was shown. It carries
                    // every selected MediaFileModel, including ones that are already downloaded.
                    RestoreMediaViewModel viewModel = mediaFragment.getViewModel();
                    ArrayList selectedItems = mediaFragment.getAdapter().selectedItems;

                    // The selection is filtered a second time into a separate list. Unless
                    // selectedItems changed in between, its contents match files, which is handed
                    // to the callback.
                    ArrayList selectedFiles = new ArrayList();

                    for (Object item : selectedItems) {
                        if (item instanceof MediaFileModel) {
                            selectedFiles.add(item);
                        }
                    }
                    viewModel.saveFiles(selectedFiles, new SaveFilesCallback(files, 6, mediaFragment));
                }
                return;
            }
            case 4: {
                NullChecks.checkNotNullParameter("this$0", activity);
                // The dialog gets a MainActivityProvider built with mode 0 and is shown under an
                // empty tag.
                MainConfirmDeleteDialogFragment dialog = new MainConfirmDeleteDialogFragment(activity, new MainActivityProvider(activity, 0));
                dialog.show(activity.getSupportFragmentManager(), "");
                return;
            }
            case 5: {
                NullChecks.checkNotNullParameter("this$0", activity);
                activity.startActivity(new Intent(activity, SettingActivity.class));
                return;
            }
            case 6: {
                NullChecks.checkNotNullParameter("this$0", activity);
                // A new MainActivityListObserver is registered each time this action runs. Each
                // package list it receives is grouped by GroupMessagesCoroutine.
                activity.getPackageViewModel().packageList.observe(activity, new MainActivityListObserver(activity, activity));
                MainScreenBaseBinding binding = activity.binding;
                // activity.binding is read again before every step. If it is null at any step, the
                // uninitialized-property path runs instead of the remaining view changes.
                if (binding != null) {
                    binding.searchEditText.setFocusable(true);
                    binding = activity.binding;
                    if (binding != null) {
                        binding.searchEditText.setFocusableInTouchMode(true);
                        binding = activity.binding;
                        if (binding != null) {
                            binding.searchEditText.requestFocus();
                            binding = activity.binding;
                            if (binding != null) {
                                // SearchResetTask with mode 3 is posted on the search box to run
                                // 200 ms after focus is requested, not at once.
                                Runnable resetTask = new SearchResetTask(activity, 3);
                                binding.searchEditText.postDelayed(resetTask, 200L);
                                binding = activity.binding;
                                if (binding != null) {
                                    binding.footerLayout.setVisibility(View.VISIBLE);
                                    binding = activity.binding;
                                    if (binding != null) {
                                        binding.bottomLayout.setVisibility(View.VISIBLE);
                                        binding = activity.binding;
                                        if (binding != null) {
                                            // INVISIBLE hides the content but keeps its layout
                                            // space, unlike GONE.
                                            binding.contentLayout.setVisibility(View.INVISIBLE);
                                            return;
                                        }

                                        NullChecks.throwUninitializedPropertyAccessException("binding");
                                        // throw null follows the helper so the branch can never
                                        // fall through, even if the helper were to return.
                                        throw null;
                                    }

                                    NullChecks.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }

                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // Delegates straight to MainActivity.handleBack, without the null check that the
            // other branches make.
            case 7:
                // Passes the activity to the static handleBack and returns at once.
                MainActivity.handleBack(activity);
                return;
            // Search-close action for every index outside 0 to 7. It clears the query, empties the
            // list, resets the search box and views, and finally resubmits the conversations.
            default: {
                NullChecks.checkNotNullParameter("this$0", activity);
                MessageListAdapter adapter = activity.getMessageAdapter();
                adapter.getClass();
                adapter.searchQuery = "";
                // The list is emptied first and refilled with getMessageGroups at the end of this
                // branch, so the full conversation list replaces any filtered results.
                activity.getMessageAdapter().differ.submitList(null, null);
                MainScreenBaseBinding binding = activity.binding;
                if (binding != null) {
                    // Setting null text empties the search box.
                    binding.searchEditText.setText((CharSequence) null);
                    binding = activity.binding;
                    if (binding != null) {
                        // These steps hide the overlay and footer icon and show the title and
                        // list, which undoes the no-match state that SearchFilterCoroutine sets.
                        binding.overlayLayout.setVisibility(View.GONE);
                        binding = activity.binding;
                        if (binding != null) {
                            binding.footerIcon.setVisibility(View.GONE);
                            binding = activity.binding;
                            if (binding != null) {
                                View titleView = binding.chatTitleText;
                                NullChecks.checkNotNullExpressionValue("chatTitleText", titleView);
                                titleView.setVisibility(View.VISIBLE);
                                binding = activity.binding;
                                if (binding != null) {
                                    View listView = binding.recyclerViewMessageList;
                                    NullChecks.checkNotNullExpressionValue("recyclerViewMessageList", listView);
                                    listView.setVisibility(View.VISIBLE);
                                    PrintStream out = System.out;
                                    out.println((Object) "this is search list is :: 2");
                                    out.println((Object) "this is searchbar to show line 464");
                                    activity.getMessageAdapter().differ.submitList((List) activity.getMessageGroups(), null);
                                    return;
                                }

                                NullChecks.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }

                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }
}
