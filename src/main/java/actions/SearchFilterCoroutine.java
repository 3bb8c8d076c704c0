package actions;

import app.checks.NullChecks;

import android.view.View;

import kotlin.ResultKt;

import app.binding.MainScreenBaseBinding;
import app.messages.MessageItem;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.files.ui.MessageListAdapter;
import kotlin.jvm.functions.Function2;
import app.messages.MessageGroup;
import kotlin.text.StringsKt;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

import restore.deleted.messages.recoveryapp.ui.MainActivity;

/**
 * Filters activity.searchItems by query and shows the matches. An empty query restores the full
 * chat list instead.
 */
public final class SearchFilterCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String query; // Local parameter captured in the lambda
    public final MainActivity activity; // Captured by the lambda

    public SearchFilterCoroutine(MainActivity activity, String query, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.query = query;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Creates a fresh copy bound to the continuation p2 and runs its body once. The
        // invokeSuspend result is discarded and the unit value returned.
        SearchFilterCoroutine coroutine = (SearchFilterCoroutine) create(p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Creates a new instance of SearchFilterCoroutine with the updated completion
        return new SearchFilterCoroutine(activity, query, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit result;
        ResultKt.throwOnFailure(obj);

        // If query is empty
        if (query.length() == 0) {
            // The empty-query path resubmits the conversations, not searchItems, after first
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
                            activity.getMessageAdapter().differ.submitList((List) activity.getMessageGroups(), null);
                            // The empty-query path leaves adapter.searchQuery as it was.
                            result = Unit.INSTANCE;
                            return result;

                        } else {
                            NullChecks.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        NullChecks.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                NullChecks.throwUninitializedPropertyAccessException("binding");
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
                } else if (msg instanceof MessageItem) {
                    senderOrName = ((MessageItem) msg).groupName;
                } else {
                    continue;
                }

                // Case-insensitive search
                if (StringsKt.contains(senderOrName, query, true)) {
                    // Only MessageGroup items, matched by sender, and MessageItem items, matched by
                    // text, can match. Case is ignored, so the query "an" matches "Anna". Other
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
                result = Unit.INSTANCE;
                return result;

            }

            // Reached only when nothing matched.
            result = Unit.INSTANCE;
            return result;

        } else {
            NullChecks.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

}
