/*
 * TabLayoutMediator calls onConfigureTab once per page as it builds the tabs; the empty body sets
 * no text or icon, so each tab looks as its TabLayout style draws it.
 */
package tabs;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Tab setup of the permission intro's page indicator; the kind tells the call sites apart. The
 * tabs stay plain dots, one per page.
 */
public final class TabConfigStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;

    public TabConfigStrategy(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    }
}
