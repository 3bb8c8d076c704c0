/*
 * Binds the star rating layout. mapBindings fills eleven slots from viewIdMap, and the constructor
 * passes the rate button and the five star images to RateUsBinding, then tags the root and
 * requests one rebind. Slots 1, 2, 3 and 10 are located but not passed on. With no variables, each
 * pass only clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;

import restore.deleted.messages.recoveryapp.R;


public final class RatingStarsBinding extends RateUsBinding {

    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.text1ID, 1);
        sparseIntArray.put(R.id.text2ID, 2);
        sparseIntArray.put(R.id.starlayouts, 3);
        sparseIntArray.put(R.id.rating_first_star, 4);
        sparseIntArray.put(R.id.rating_second_star, 5);
        sparseIntArray.put(R.id.rating_third_star, 6);
        sparseIntArray.put(R.id.rating_fourth_star, 7);
        sparseIntArray.put(R.id.rating_fifth_star, 8);
        sparseIntArray.put(R.id.rateButtonID, 9);
        sparseIntArray.put(R.id.rateTopCircleID, 10);
    }

    public RatingStarsBinding(View view) {
        this(view, bindViews(view));
    }

    private RatingStarsBinding(View view, Object[] bindings) {
        // The stars go in as slots 8, 4, 7, 5, 6, which are the fifth, first, fourth, second and
        // third stars. All five arguments are ImageViews, so a swapped index still compiles and
        // wires the wrong star.
        super(null, view, (AppCompatButton) bindings[9], (ImageView) bindings[8], (ImageView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[5], (ImageView) bindings[6]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(View view) {
        // Eleven slots: the root plus the highest mapped slot, 10.
        return mapBindings(null, view, 11, null, viewIdMap);
    }

    @Override // s0.e_2
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // s0.e_2
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // s0.e_2
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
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
