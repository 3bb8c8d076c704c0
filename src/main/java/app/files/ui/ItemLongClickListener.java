/*
 * Starts multi-select in a MessageDetailAdapter on a long press. When the adapter is not yet in
 * selection mode and DetailMessageActivity.searchEnabled is true, it turns selection mode on and
 * toggles the pressed MessageItem. Kind 0 and every other kind behave identically.
 */
package app.files.ui;

import android.view.View;

import app.messages.MessageItem;

import restore.deleted.messages.recoveryapp.ui.DetailMessageActivity;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final MessageDetailAdapter adapter;
    public final int position;
    public final Object item;

    public ItemLongClickListener(MessageDetailAdapter messageDetailAdapter, int position, Object item, int kind) {
        this.kind = kind;
        this.adapter = messageDetailAdapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public final boolean onLongClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        Object item = this.item;
        MessageDetailAdapter adapter = this.adapter;
        switch (i) {
            case 0:
                System.out.println((Object) ("Dana check selection: " + DetailMessageActivity.searchEnabled));
                // Once selection mode is on, further long presses change nothing here; later
                // toggles come from ItemClickAction's tap handling.
                if (!adapter.selectionMode && DetailMessageActivity.searchEnabled) {
                    adapter.selectionMode = true;
                    adapter.toggleSelection(i2, (MessageItem) item);
                    break;
                }
                break;
            default:
                System.out.println((Object) ("Dana check selection: " + DetailMessageActivity.searchEnabled));
                if (!adapter.selectionMode && DetailMessageActivity.searchEnabled) {
                    adapter.selectionMode = true;
                    adapter.toggleSelection(i2, (MessageItem) item);
                    break;
                }
        }
        // Returns true in every case, so the long press counts as consumed even when nothing
        // changed.
        return true;
    }
}
