/*
 * Keeps a list of attachments as state: `store` is the writable MutableStateFlow, which starts as
 * an empty list, and `files` is a read-only view of the same state for observers.
 */
package app.feedback;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collection;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class FileListViewModel extends ViewModel {
    public final MutableStateFlow store;
    public final StateFlow files;

    public FileListViewModel() {
        this.store = StateFlowKt.MutableStateFlow(kotlin.collections.CollectionsKt.emptyList());
        this.files = FlowKt.asStateFlow(store);
    }

    public final void addFile(UriAttachment a) {
        // A new list is built from the current value and then published, so observers get a
        // distinct list object with the added item.
        ArrayList list = new ArrayList((Collection) files.getValue());
        list.add(a);
        store.setValue(list);
    }
}
