/*
 * Binds the feedback bottom sheet. mapBindings fills 19 slots from viewIdMap, and the constructor
 * casts twelve of them into FeedbackSheetBaseBinding's parameter order, then tags the root and
 * requests one rebind. The sheet has no variables or observed fields, so each pass only clears
 * mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import restore.deleted.messages.recoveryapp.R;


public final class FeedbackSheetBinding extends FeedbackSheetBaseBinding {

    /**
     * Slot 1 is main_feedback_screen, a ConstraintLayout separate from the root in slot 0, which
     * is also cast to ConstraintLayout.
     */
    public static final SparseIntArray viewIdMap;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.main_feedback_screen, 1);
        sparseIntArray.put(R.id.textTitle, 2);
        sparseIntArray.put(R.id.close_bottom_sheet, 3);
        sparseIntArray.put(R.id.text_des_header, 4);
        sparseIntArray.put(R.id.edit_text_layout, 5);
        sparseIntArray.put(R.id.feedback_edittext, 6);
        sparseIntArray.put(R.id.selection_media, 7);
        sparseIntArray.put(R.id.selection_media_layout, 8);
        sparseIntArray.put(R.id.take_photo, 9);
        sparseIntArray.put(R.id.take_a_photo, 10);
        sparseIntArray.put(R.id.take_photo_text, 11);
        sparseIntArray.put(R.id.choose_form_gallery, 12);
        sparseIntArray.put(R.id.choose_photo, 13);
        sparseIntArray.put(R.id.choose_photo_text, 14);
        sparseIntArray.put(R.id.rvAttachments, 15);
        sparseIntArray.put(R.id.buttonPermit, 16);
        sparseIntArray.put(R.id.thanksLayout, 17);
        sparseIntArray.put(R.id.buttonThanks, 18);
    }

    public FeedbackSheetBinding(View view) {
        this(view, bindViews(view));
    }

    private FeedbackSheetBinding(View view, Object[] bindings) {
        // Each argument is chosen by slot. Slot 16 becomes buttonPermit, slot 1 becomes
        // editTextLayout and therefore mainFeedbackScreen, and slot 6 becomes both
        // feedbackEditText and feedbackEdittext. Slots 2, 5, 10, 11, 13 and 14 are located but not
        // passed on.
        super(null, view, (TextView) bindings[16], (TextView) bindings[18], (RelativeLayout) bindings[12], (ImageView) bindings[3], (EditText) bindings[6], (ConstraintLayout) bindings[1], (RecyclerView) bindings[15], (ImageView) bindings[7], (RelativeLayout) bindings[8], (RelativeLayout) bindings[9], (TextView) bindings[4], (LinearLayout) bindings[17]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Storing the binding under R.id.dataBinding lets a later lookup from the root view return
        // this object.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    private static Object[] bindViews(View view) {
        // 19 covers slot 0 and the highest mapped slot, 18.
        return mapBindings(null, view, 19, null, viewIdMap);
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
