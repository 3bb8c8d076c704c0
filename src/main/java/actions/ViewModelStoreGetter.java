package actions;

import app.runtime.Intrinsics;

import androidx.lifecycle.o1_2;

import app.activity.ComponentHost;
import app.functions.ActionCallback;
import app.reflection.LambdaBase;

/**
 * Every mode does the same thing and returns the owner's view model store. mode only tells
 * instances apart.
 */
public final class ViewModelStoreGetter extends LambdaBase implements ActionCallback {
    public final int mode;
    public final ComponentHost owner;

    public ViewModelStoreGetter(ComponentHost owner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
    }

    /**
     * In every branch the store passes a not-null check labelled "viewModelStore" before it is
     * returned.
     */
    public final o1_2 getViewModelStore() {
        switch (mode) {
            case 0:
                o1_2 viewModelStore0 = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue("viewModelStore", viewModelStore0);
                return viewModelStore0;
            case 1:
                o1_2 viewModelStore1 = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue("viewModelStore", viewModelStore1);
                return viewModelStore1;
            case 2:
                o1_2 viewModelStore2 = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue("viewModelStore", viewModelStore2);
                return viewModelStore2;
            case 3:
                o1_2 viewModelStore3 = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue("viewModelStore", viewModelStore3);
                return viewModelStore3;
            default:
                o1_2 viewModelStore4 = owner.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue("viewModelStore", viewModelStore4);
                return viewModelStore4;
        }
    }
    /**
     * All branches delegate to getViewModelStore, so invoke returns the same store whatever mode
     * holds.
     */
    @Override
    public final Object invoke() {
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
