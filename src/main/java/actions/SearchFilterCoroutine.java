package actions;

import app.runtime.Intrinsics;

import android.view.View;

import com.bumptech.glide.c_2;

import app.binding.MainScreenBaseBinding;
import app.chat.ChatEntry;
import app.core.UnitValue;
import coroutine.context.ContinuationRef;
import app.coroutines.CoroutineScopeRef;
import app.coroutines.SuspendLambdaBase;
import app.coroutines.SuspendState;
import app.files.ui.MessageListAdapter;
import app.functions.BiCallback;
import app.messages.MessageGroup;
import app.text.StringUtils;

import java.io.PrintStream;
import java.util.ArrayList;

import restore.deleted.messages.recoveryapp.ui.MainActivity;

/**
 * Filters activity.searchItems by query and shows the matches. An empty query restores the full
 * chat list instead.
 */
public final class SearchFilterCoroutine extends SuspendLambdaBase implements BiCallback {
    public final String query; // Local parameter captured in the lambda
    public final MainActivity activity; // Captured by the lambda

    public SearchFilterCoroutine(MainActivity activity, String query, ContinuationRef completion) {
        super(2, completion);
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a fresh copy bound to the continuation p2 and runs its body once. The
        // invokeSuspend result is discarded and the unit value returned.
        SearchFilterCoroutine coroutine = (SearchFilterCoroutine) create((CoroutineScopeRef) p1, (ContinuationRef) p2);
        UnitValue unit = UnitValue.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ContinuationRef create(Object obj, ContinuationRef completion) {
        // Creates a new instance of SearchFilterCoroutine with the updated completion
        return new SearchFilterCoroutine(activity, query, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        UnitValue result;
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        c_2.l0(obj);

        // If query is empty
        if (query.length() == 0) {
            // The empty-query path resubmits activity.chatItems, not searchItems, after first
            // emptying the list.
            PrintStream out = System.out;
            out.println((Object) "this is search list is :: 4");

            // Clear the list, then restore the default views
            activity.getMessageAdapter().differ.submitList(null, null);
            MainScreenBaseBinding binding = activity.binding;
            if (binding != null) {
                binding.chatTitleText.setVisibility(View.VISIBLE);
                binding = activity.binding;
                if (binding != null) {
                    binding.footerIcon.setVisibility(View.GONE);

                    // Hide overlay and set main list visible
                    binding = activity.binding;
                    if (binding != null) {
                        binding.overlayLayout.setVisibility(View.GONE);
                        binding = activity.binding;
                        if (binding != null) {
                            binding.recyclerViewMessageList.setVisibility(View.VISIBLE);

                            // Logging
                            out.println((Object) "this is search list is :: 5");
                            out.println((Object) "this is searchbar to show line 489");

                            // Re-submit the full chat list (not filtered by query)
                            activity.getMessageAdapter().differ.submitList(activity.chatItems, null);
                            // The empty-query path leaves adapter.searchQuery as it was.
                            result = UnitValue.INSTANCE;
                            return result;

                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }

        // Show the footer icon while a search query is active
        MainScreenBaseBinding binding = activity.binding;
        if (binding != null) {
            binding.footerIcon.setVisibility(View.VISIBLE);

            // Filter messages based on the query
            ArrayList<Object> filteredList = new ArrayList<>();
            for (Object msg : activity.searchItems) {
                String senderOrName;
                if (msg instanceof MessageGroup) {
                    senderOrName = ((MessageGroup) msg).title;
                } else if (msg instanceof ChatEntry) {
                    senderOrName = ((ChatEntry) msg).name;
                } else {
                    continue;
                }

                // Case-insensitive search
                if (StringUtils.containsIgnoreCase(senderOrName, query, true)) {
                    // Only MessageGroup items, matched by title, and ChatEntry items, matched by
                    // name, can match. Case is ignored, so the query "an" matches "Anna". Other
                    // types never appear in results.
                    filteredList.add(msg);
                }
            }

            // If nothing matches, show the overlay
            if (filteredList.isEmpty()) {
                // With no match, the overlay is shown and the title hidden. The previously
                // submitted list and adapter.searchQuery stay unchanged.
                binding.overlayLayout.setVisibility(View.VISIBLE);
                binding.chatTitleText.setVisibility(View.GONE);

            } else {
                // Otherwise show the filtered list
                binding.recyclerViewMessageList.setVisibility(View.VISIBLE);
                binding.chatTitleText.setVisibility(View.VISIBLE);
                binding.overlayLayout.setVisibility(View.GONE);
                MessageListAdapter adapter = activity.getMessageAdapter();
                // searchQuery is set only when there is at least one match.
                adapter.searchQuery = query;

                System.out.println((Object) "this is search list is :: 6");
                System.out.println((Object) "this is searchbar to show line 517");

                activity.getMessageAdapter().differ.submitList(filteredList, null);
                binding.recyclerViewMessageList.setVisibility(View.VISIBLE);
                result = UnitValue.INSTANCE;
                return result;

            }

            // Reached only when nothing matched.
            result = UnitValue.INSTANCE;
            return result;

        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
