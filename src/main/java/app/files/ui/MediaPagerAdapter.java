/*
 * Feeds a ViewPager2 with one MediaPreviewFragment per MediaFileModel in files, passing each page
 * its file path and index through the fragment's argument Bundle.
 */
package app.files.ui;

import android.os.Bundle;
import android.util.Log;

import java.util.List;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.home.MediaPreviewFragment;

import restore.deleted.messages.recoveryapp.model.MediaFileModel;

public final class MediaPagerAdapter extends FragmentStateAdapter {
    /**
     * Must be assigned before the pager asks for its count, because getItemCount reads its size
     * directly. Every element must be a MediaFileModel.
     */
    public List files;

    @Override
    public final int getItemCount() {
        return this.files.size();
    }

    public MediaPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
    }

    @Override
    public final Fragment createFragment(int i) {
        Log.e("list data of list ------>", i + ": ");
        String path = ((MediaFileModel) this.files.get(i)).getPath();
        int i2 = MediaPreviewFragment.STABLE;
        MediaPreviewFragment fragment = new MediaPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        // pathId carries the page index, not an identifier taken from the model.
        bundle.putInt("pathId", i);
        fragment.setArguments(bundle);
        return fragment;
    }
}
