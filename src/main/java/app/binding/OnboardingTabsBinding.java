/*
 * Holds the onboarding screen's close icon, its done, next and single buttons, its pager and its
 * tab indicator in final fields, set once from views a subclass looks up.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.databinding.ViewDataBinding;

public abstract class OnboardingTabsBinding extends ViewDataBinding {

    public final ImageView closeIcon;
    public final AppCompatButton doneButton;
    public final AppCompatButton nextButton;
    public final ViewPager2 pager;
    public final TabLayout pageIndicator;
    public final AppCompatButton singleButton;

    /**
     * Parameter order is close icon, done button, next button, pager, indicator, single button,
     * matching the slots IntroPagerBinding passes; the 0 means no observed fields.
     */
    public OnboardingTabsBinding(Object paramObject, View paramView, ImageView paramImageView, AppCompatButton paramAppCompatButton1, AppCompatButton paramAppCompatButton2, ViewPager2 paramViewPager2, TabLayout paramTabLayout, AppCompatButton paramAppCompatButton3) {
        super(paramObject, paramView, 0);
        this.closeIcon = paramImageView;
        this.doneButton = paramAppCompatButton1;
        this.nextButton = paramAppCompatButton2;
        this.pager = paramViewPager2;
        this.pageIndicator = paramTabLayout;
        this.singleButton = paramAppCompatButton3;
    }
}
