package app.files.ui;

import android.os.Bundle;
import android.util.Log;

import java.util.List;

import app.home.MediaPreviewFragment;

import restore.deleted.messages.recoveryapp.model.MediaFileModel;

/**
 * files must be assigned before the pager asks for a count, because a() uses it without a null
 * check.
 */
public final class MediaPagerAdapter extends i4.e_2 {
    public List files;

    @Override
    public final int a() {
        return this.files.size();
    }

    public MediaPagerAdapter(e1.s0_2 fragmentManager, androidx.lifecycle.d0_2 lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final e1.a0_2 o(int i) {
        Log.e("list data of list ------>", i + ": ");
        // Each page gets a new MediaPreviewFragment with the file's path under "path" and its
        // index under "pathId".
        String path = ((MediaFileModel) this.files.get(i)).getPath();
        int i2 = MediaPreviewFragment.STABLE;
        MediaPreviewFragment fragment = new MediaPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putInt("pathId", i);
        fragment.V(bundle);
        return fragment;
    }
}
