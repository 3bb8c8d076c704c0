/*
 * Click handler for the permission intro screens that either closes the activity or moves its
 * pager forward one page, depending on a mode fixed at construction.
 */
package app.ui.listeners;

import runtime.RuntimeChecks;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.OnboardingTabsBinding;

import restore.deleted.messages.recoveryapp.permissions.PermissionIntroActivity;


public final class IntroClickListener implements View.OnClickListener {
    public final int mode;
    public final PermissionIntroActivity activity;

    public IntroClickListener(PermissionIntroActivity permissionIntroActivity, int i) {
        this.mode = i;
        this.activity = permissionIntroActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.mode;
        PermissionIntroActivity permissionIntroActivity = this.activity;
        // Mode 0 finishes the activity; any other value pages forward, and both end in return.
        switch (i) {
            case 0:
                int i2 = PermissionIntroActivity.START_PAGE;
                RuntimeChecks.checkNotNullParameter("this$0", permissionIntroActivity);
                permissionIntroActivity.finish();
                return;
            default:
                int i3 = PermissionIntroActivity.START_PAGE;
                RuntimeChecks.checkNotNullParameter("this$0", permissionIntroActivity);
                // The binding is read from the activity at click time, so it must be set before
                // the first tap; a null binding raises an uninitialized-property exception instead
                // of paging.
                OnboardingTabsBinding onboardingTabsBinding = permissionIntroActivity.binding;
                if (onboardingTabsBinding == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ViewPager2 viewPager2 = onboardingTabsBinding.pager;
                // Scrolls smoothly to the next page; ViewPager2 clamps the index, so on the last
                // of three pages a request for index 3 stays on index 2.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
                return;
        }
    }
}
