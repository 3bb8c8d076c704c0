/*
 * Supplies two pages to a ViewPager2: page 0 is a new HomeFragment and page 1 is a new
 * MediaFragment.
 */
package app.files.ui;

import app.home.HomeFragment;
import app.home.MediaFragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class TabsPagerAdapter extends FragmentStateAdapter {
    @Override // i4.FragmentStateAdapter
    public final Fragment createFragment(int i) {
        if (i == 0) {
            return new HomeFragment();
        }
        // Any position other than 0 or 1 also gets a HomeFragment, though getItemCount limits
        // positions to 0 and 1.
        if (i != 1) {
            return new HomeFragment();
        }
        return new MediaFragment();
    }

    @Override // i4.FragmentStateAdapter
    public final int getItemCount() {
        return 2;
    }

    public TabsPagerAdapter(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }
}
