/*
 * One click handler serves several buttons, and the kind chosen at construction picks the branch.
 * items holds raw elements whose type depends on the kind, and each branch casts them. Deleting
 * waits for the confirm dialog, then runs ReloadMessagesTask on the IO dispatcher in the
 * activity's lifecycle scope, so the work ends with the activity. Copying and match navigation act
 * on the adapter at once, on the main thread.
 */
package actions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import java.util.ArrayList;
import java.util.List;

import app.dialog.DetailConfirmDeleteDialogFragment;
import app.files.ui.MessageDetailAdapter;
import app.messages.MessageItem;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import restore.deleted.messages.recoveryapp.ui.DetailMessageActivity;

/**
 * Buttons of the conversation screen. Kind 0 asks to delete the messages with the given
 * timestamps, 1 copies the texts of the given messages, 2 and 3 move to the next and the previous
 * of the given search matches (adapter positions).
 */
public final class DetailActionListener implements View.OnClickListener {
    public final DetailMessageActivity activity;
    public final List items;
    public final int kind;

    public DetailActionListener(DetailMessageActivity detailMessageActivity, List items, int kind) {
        this.activity = detailMessageActivity;
        this.items = items;
        this.kind = kind;
    }

    /**
     * Fixes kind 1, the copy action.
     */
    public DetailActionListener(List<MessageItem> selectedItems, DetailMessageActivity detailMessageActivity) {
        this(detailMessageActivity, selectedItems, 1);
    }

    @Override
    public final void onClick(View view) {
        DetailMessageActivity activity = this.activity;
        MessageDetailAdapter adapter = activity.getAdapter();
        switch (this.kind) {
            case 0: {
                DetailConfirmDeleteDialogFragment dialog = new DetailConfirmDeleteDialogFragment();
                dialog.activity = activity;
                // Runs only once the user confirms. It reads this.items at that moment, so the
                // list as it is then is deleted.
                dialog.onConfirm = () -> {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReloadMessagesTask(activity, this.items, null));
                    return Unit.INSTANCE;
                };
                dialog.show(activity.getSupportFragmentManager(), "");
                return;
            }
            case 1: {
                ArrayList<String> texts = new ArrayList<>();
                for (Object item : this.items) {
                    // Every element must be a MessageItem here. Texts are joined with newlines,
                    // e.g. [a, b] gives "a\nb"; an empty list copies an empty string.
                    texts.add(((MessageItem) item).getText());
                }
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("text", String.join("\n", texts)));
                adapter.clearSelection();
                return;
            }
            case 2: {
                // The first match below the highlighted row; nothing moves past the last one.
                for (Object position : this.items) {
                    int index = (Integer) position;
                    // Positions are expected in ascending order. E.g. matches [3, 8, 12] with 8
                    // highlighted scroll to 12; with 12 highlighted, nothing moves.
                    if (index > adapter.highlightedPosition) {
                        adapter.scrollToPosition(index);
                        return;
                    }
                }
                return;
            }
            default: {
                // Covers kind 3 and any other kind. It walks backwards, so with [3, 8, 12] and 8
                // highlighted it scrolls to 3.
                for (int i = this.items.size() - 1; i >= 0; i--) {
                    int index = (Integer) this.items.get(i);
                    if (index < adapter.highlightedPosition) {
                        adapter.scrollToPosition(index);
                        return;
                    }
                }
                return;
            }
        }
    }
}
