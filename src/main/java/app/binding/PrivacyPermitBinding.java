/*
 * Binds a privacy-consent layout the same way. Mapping fills a 5-slot array, and the views in
 * slots 4, 1 and 3 become the parent's first, second and third texts, so the text order differs
 * from the id order. A dirty flag marks pending work: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and nothing is observed.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import restore.deleted.messages.recoveryapp.R;

public final class PrivacyPermitBinding extends ThreeTextBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonPermit, 1);
        sViewsWithIds.put(R.id.textDes, 2);
        sViewsWithIds.put(R.id.privacyPolicy, 3);
        sViewsWithIds.put(R.id.Terms_of_use, 4);
    }

    public PrivacyPermitBinding(View view) {
        // Maps the layout's views once and hands them on.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private PrivacyPermitBinding(View view, Object[] bindings) {
        // Slot 2 (textDes) is mapped but not kept. Slots 4, 1 and 3 hold Terms_of_use,
        // buttonPermit and privacyPolicy.
        super(null, view, (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
