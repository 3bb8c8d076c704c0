/*
 * Runs when a save of selected media finishes and gets true on success. It then posts a message
 * through the MediaFragment and clears the adapter's selection. The file list is read only for its
 * size, which picks the wording for one file or several.
 */
package app.callbacks;

import java.util.List;

import app.home.MediaFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import restore.deleted.messages.recoveryapp.R;

/**
 * Told when the media tab's selection has been saved (kind 6): says so, in the words for one file
 * or for several, and ends the selection.
 */
public final class SaveFilesCallback implements Function1<Boolean, Unit> {
    public final List files;
    public final int kind;
    public final MediaFragment fragment;

    public SaveFilesCallback(List files, int kind, MediaFragment fragment) {
        this.files = files;
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Boolean saved) {
        // A detached fragment has no context and getString would throw, so nothing is posted or
        // cleared then.
        if (saved && fragment.getContext() != null) {
            fragment.postMessage(fragment.getString(files.size() > 1 ? R.string.all_files_saved_successfully : R.string.file_saved_successfully));
            fragment.mediaAdapter().clearSelection();
        }
        return Unit.INSTANCE;
    }
}
