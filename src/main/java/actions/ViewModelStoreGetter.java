/*
 * Returns the owner's ViewModelStore when invoked, and fails through the null check if the owner
 * returns none. The mode is stored, but every value gives the same result.
 */
package actions;

import app.checks.NullChecks;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreGetter extends Lambda implements Function0 {
    public final int mode;
    public final ViewModelStoreOwner owner;

    public ViewModelStoreGetter(ViewModelStoreOwner owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * The five cases are identical: each reads the store from the owner at call time and checks it
     * for null before returning it.
     */
    public final ViewModelStore getViewModelStore() {
        switch (mode) {
            case 0:
                ViewModelStore viewModelStore0 = owner.getViewModelStore();
                // A null store stops here with an exception instead of being returned to the
                // caller.
                NullChecks.checkNotNullExpressionValue("viewModelStore", viewModelStore0);
                return viewModelStore0;
            case 1:
                ViewModelStore viewModelStore1 = owner.getViewModelStore();
                NullChecks.checkNotNullExpressionValue("viewModelStore", viewModelStore1);
                return viewModelStore1;
            case 2:
                ViewModelStore viewModelStore2 = owner.getViewModelStore();
                NullChecks.checkNotNullExpressionValue("viewModelStore", viewModelStore2);
                return viewModelStore2;
            case 3:
                ViewModelStore viewModelStore3 = owner.getViewModelStore();
                NullChecks.checkNotNullExpressionValue("viewModelStore", viewModelStore3);
                return viewModelStore3;
            default:
                ViewModelStore viewModelStore4 = owner.getViewModelStore();
                NullChecks.checkNotNullExpressionValue("viewModelStore", viewModelStore4);
                return viewModelStore4;
        }
    }
    @Override
    public final Object invoke() {
        // invoke gives the same result for every mode, because each branch makes the same call.
        switch (mode) {
            case 0:
                return getViewModelStore();
            case 1:
                return getViewModelStore();
            case 2:
                return getViewModelStore();
            case 3:
                return getViewModelStore();
            default:
                return getViewModelStore();
        }
    }
}
