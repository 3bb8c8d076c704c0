/*
 * Keeps a Toolbar in step with a bitmask of display options by showing or clearing the navigation
 * icon, logo, title and subtitle, and custom view. setDisplayOptions stores the new mask first and
 * then acts only on bits that differ from the old one. updateNavigationContentDescription and
 * updateLogo read displayOptions themselves, so storing before calling them lets them see the new
 * mask.
 */
package widget;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarDecorWrapper implements ActionBarDelegate {
    // Display option bits: 1 prefers the logo over the default one, 2 shows a logo,
    // 4 shows the navigation icon, 8 shows title and subtitle, 16 shows the custom view.
    public int displayOptions;
    public View customView;
    public Drawable defaultLogo;
    public Drawable logo;
    public ToolbarMenuPresenter menuPresenter;
    public Drawable navigationIcon;
    public CharSequence navigationContentDescription;
    public boolean navigationVisible;
    public CharSequence subtitle;
    public CharSequence title;
    public Toolbar toolbar;
    public Window.Callback windowCallback;
    public boolean titleSet;
    public int defaultNavigationContentDescription;
    public Drawable defaultNavigationIcon;

    public final void updateNavigationContentDescription() {
        // Nothing is set while the navigation bit is off. An empty or null description falls back
        // to the defaultNavigationContentDescription resource id.
        if ((this.displayOptions & 4) == 0) {
            return;
        }
        if (TextUtils.isEmpty(this.navigationContentDescription)) {
            this.toolbar.setNavigationContentDescription(this.defaultNavigationContentDescription);
        } else {
            this.toolbar.setNavigationContentDescription(this.navigationContentDescription);
        }
    }

    public final void setDisplayOptions(int options) {
        // XOR keeps only the bits that changed. Going from 12 (navigation and title) to 10 (title
        // and logo) gives 6, so the navigation icon is cleared and the logo recomputed, while the
        // title and custom view are not touched.
        int changed = this.displayOptions ^ options;
        this.displayOptions = options;
        if (changed != 0) {
            int navigationChanged = changed & 4;
            Toolbar toolbar = this.toolbar;
            if (navigationChanged != 0) {
                if ((options & 4) != 0) {
                    updateNavigationContentDescription();
                }
                int showNavigation = this.displayOptions & 4;
                if (showNavigation != 0) {
                    Drawable drawable = this.navigationIcon;
                    // A null navigationIcon falls back to defaultNavigationIcon.
                    toolbar.setNavigationIcon(drawable == null ? this.defaultNavigationIcon : drawable);
                } else {
                    toolbar.setNavigationIcon((Drawable) null);
                }
            }
            // A change to either logo bit recomputes the logo from the whole mask.
            if ((changed & 3) != 0) {
                updateLogo();
            }
            if ((changed & 8) != 0) {
                if ((options & 8) != 0) {
                    toolbar.setTitle(this.title);
                    toolbar.setSubtitle(this.subtitle);
                } else {
                    toolbar.setTitle((CharSequence) null);
                    toolbar.setSubtitle((CharSequence) null);
                }
            }
            if ((changed & 16) == 0) {
                return;
            }
            View view = this.customView;
            // Without a customView, toggling bit 16 has no effect here.
            if (view == null) {
                return;
            }
            if ((options & 16) != 0) {
                toolbar.addView(view);
            } else {
                toolbar.removeView(view);
            }
        }
    }

    public final void updateLogo() {
        int options = this.displayOptions;
        Drawable drawable = null;
        // Without bit 2 the logo is null, which clears it. With bit 2 but not bit 1, defaultLogo
        // is used even when logo is set. With both bits, logo is used, and defaultLogo only when
        // logo is null.
        if ((options & 2) != 0) {
            if ((options & 1) != 0) {
                drawable = this.logo;
                if (drawable == null) {
                    drawable = this.defaultLogo;
                }
            } else {
                drawable = this.defaultLogo;
            }
        }
        this.toolbar.setLogo(drawable);
    }
}
