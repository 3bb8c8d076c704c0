package app.feedback;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.Collection;

import app.coroutine.FileFlow;
import app.coroutine.FileStore;
import app.coroutine.StoreDefaults;

import collections.CollectionUtils;
import collections.DefaultDispatcher;

import symbols.Symbol;

/**
 * Holds the file list as a store plus a flow that reads from it.
 */
public final class FileListViewModel extends ViewModel {
    public final FileStore store;
    public final FileFlow files;

    public FileListViewModel() {
        DefaultDispatcher d = DefaultDispatcher.INSTANCE;
        Symbol marker = StoreDefaults.nullMarker;
        this.store = new FileStore(d);
        this.files = new FileFlow(store);
    }

    /**
     * Appends without deduplication, so the same attachment can be added twice.
     */
    public final void addFile(UriAttachment a) {
        // Copies the current list so the store receives a new list object rather than a mutated
        // one.
        ArrayList list = CollectionUtils.toMutableList((Collection) files.state.getValue());
        list.add(a);
        store.setValue(list);
    }
}
