/*
 * Binds the onboarding pager layout to OnboardingTabsBinding's fields: mapBindings fills a
 * nine-slot view array using idToIndex, and the private constructor hands six of the slots up by
 * cast. The constructor's invalidateAll leaves dirtyFlags at 1 and requests a rebind;
 * executeBindings only resets the flag to 0, since no variables are bound.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import restore.deleted.messages.recoveryapp.R;

public final class IntroPagerBinding extends OnboardingTabsBinding {

    public static final SparseIntArray idToIndex;
    public long dirtyFlags = -1L;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.subMainLayID, 1);
        idToIndex.put(R.id.cross, 2);
        idToIndex.put(R.id.obViewPagerID, 3);
        idToIndex.put(R.id.pageIndicator, 4);
        idToIndex.put(R.id.container, 5);
        idToIndex.put(R.id.obDoneBtnID, 6);
        idToIndex.put(R.id.obNextBtnID, 7);
        idToIndex.put(R.id.signlebuttnID, 8);
    }

    public IntroPagerBinding(View paramView) {
        // Nine slots are slot 0 and the eight ids numbered 1 to 8; an id absent from the inflated
        // view leaves its slot null.
        this(paramView, mapBindings(null, paramView, 9, null, idToIndex));
    }

    // Receives the views already looked up by layout index.
    private IntroPagerBinding(View paramView, Object[] bindings) {
        // Slots map as close icon 2, done button 6, next button 7, pager 3, tab indicator 4,
        // single button 8; a cast that does not match the layout's view class throws
        // ClassCastException here.
        super(null, paramView, (ImageView) bindings[2], (AppCompatButton) bindings[6], (AppCompatButton) bindings[7], (ViewPager2) bindings[3], (TabLayout) bindings[4], (AppCompatButton) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        paramView.setTag(R.id.dataBinding, (Object)this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
