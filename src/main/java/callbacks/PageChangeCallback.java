/*
 * Routes ViewPager2 page selections to the screen given as owner. kind chooses both the owner's
 * type and what the selection updates, and any other kind ignores the selection.
 */
package callbacks;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import restore.deleted.messages.recoveryapp.permissions.PermissionIntroActivity;
import restore.deleted.messages.recoveryapp.ui.MediaPickerPreviewActivity;

/**
 * Page listener of the app's pagers; kind says whose. Kind 4: the media preview, whose toolbar
 * follows the page shown. Kind 2: the permission intro, whose buttons follow the page shown.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final Object owner;

    /**
     * owner must be of the type kind implies, or the cast in onPageSelected throws
     * ClassCastException.
     */
    public PageChangeCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 4:
                ((MediaPickerPreviewActivity) owner).selectItem(position);
                return;
            case 2: {
                // The permission intro: one page shows the single button; with more pages the done
                // button moves on and the last page shows the next button.
                PermissionIntroActivity activity = (PermissionIntroActivity) owner;
                // An empty list also counts as single, since 0 <= 1.
                boolean single = activity.introItems.size() <= 1;
                // With three items, positions 0 and 1 show only done and position 2 shows only
                // next. With one item only the single button shows, at any position.
                boolean last = position >= activity.introItems.size() - 1;
                // Exactly one of the three buttons is visible for any position: single picks the
                // first, and otherwise last splits between done and next.
                activity.binding.singleButton.setVisibility(single ? View.VISIBLE : View.GONE);
                activity.binding.doneButton.setVisibility(!single && !last ? View.VISIBLE : View.GONE);
                activity.binding.nextButton.setVisibility(!single && last ? View.VISIBLE : View.GONE);
                return;
            }
            default:
                return;
        }
    }
}
