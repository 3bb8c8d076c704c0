/*
 * Kotlin no-argument function that looks up a child of the stored view by id each time it is
 * invoked, so callers can hold the lookup and run it later. Both switch levels branch on the same
 * variant, so the result depends only on whether variant is 0.
 */
package app.view;

import android.view.View;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ViewByIdSupplier extends Lambda implements Function0 {
    public final View view;
    public final int viewId;
    public final int variant;

    public ViewByIdSupplier(View view, int viewId, int variant) {
        super(0); // takes no arguments
        this.variant = variant;
        this.view = view;
        this.viewId = viewId;
    }

    @Override
    public final Object invoke() {
        View findViewById = null;
        View view = this.view;
        int id = this.viewId;
        switch (this.variant) {
            case 0:
                switch (this.variant) {
                    case 0:
                        // Variant 0 calls findViewById directly, so a null view throws
                        // NullPointerException here.
                        return view.findViewById(id);
                    default:
                        // Other variants return null for a null view instead of throwing.
                        if (view != null) {
                            findViewById = view.findViewById(id);
                        }
                        return findViewById;
                }
            default:
                switch (this.variant) {
                    case 0:
                        return view.findViewById(id);
                    default:
                        if (view != null) {
                            findViewById = view.findViewById(id);
                        }
                        return findViewById;
                }
        }
    }
}
