/*
 * One callback carries both values, so the host can refresh its selection state in a single call.
 */
package app.files.ui;

import java.util.List;

import app.messages.MessageItem;

/**
 * Told by MessageDetailAdapter whenever the message selection changes: the number of message rows
 * listed and the messages now selected.
 */
public interface MessageSelectionListener {
    void onSelectionChanged(int selectedCount, List<MessageItem> selectedItems);
}
