/*
 * Shares one media item's file through MediaAdapter.shareFiles when its view is tapped. The type
 * value picks a switch case, but every case does the same work, so the item is cast to
 * MediaFileModel whatever the type.
 */
package app.files.ui;

import s7.Intrinsics;

import android.view.View;

import restore.deleted.messages.recoveryapp.model.MediaFileModel;


public final class MediaFileClickListener implements View.OnClickListener {
    public final int type;
    public final MediaAdapter adapter;
    /**
     * Held as Object and cast to MediaFileModel in onClick; any other class here throws
     * ClassCastException.
     */
    public final Object item;

    public MediaFileClickListener(MediaAdapter mediaAdapter, Object obj, int i) {
        this.type = i;
        this.adapter = mediaAdapter;
        this.item = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.item;
        MediaAdapter mediaAdapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.h("this$0", mediaAdapter);
                mediaAdapter.shareFiles(((MediaFileModel) obj).getFile());
                return;
            case 1:
                Intrinsics.h("this$0", mediaAdapter);
                mediaAdapter.shareFiles(((MediaFileModel) obj).getFile());
                return;
            case 2:
                Intrinsics.h("this$0", mediaAdapter);
                mediaAdapter.shareFiles(((MediaFileModel) obj).getFile());
                return;
            default:
                Intrinsics.h("this$0", mediaAdapter);
                mediaAdapter.shareFiles(((MediaFileModel) obj).getFile());
                return;
        }
    }
}
