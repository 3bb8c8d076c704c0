/*
 * Static lookups: one direct, and two lazy ones that wrap a ViewByIdSupplier whose last argument
 * picks the mode.
 */
package viewutil;

import android.view.View;

import androidx.viewbinding.ViewBindings;

import app.view.ViewByIdSupplier;
import kotlin.Lazy;
import kotlin.LazyKt;

/** View lookups of the player screens. */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findChildViewById(View root, int id) {
        // Matches only among root's descendants, not root itself, and gives null when absent or
        // when root is not a ViewGroup.
        return ViewBindings.findChildViewById(root, id);
    }

    /** Looks the view up on first use; the parent must be there. */
    public static Lazy lazyFindView(View parent, int id) {
        // LazyKt.lazy is synchronized by default, so the lookup runs once even if first read from
        // two threads.
        return LazyKt.lazy(new ViewByIdSupplier(parent, id, 0));
    }

    /** Looks the view up on first use; gives null when the parent or the view is missing. */
    public static Lazy lazyFindViewOrNull(View parent, int id) {
        return LazyKt.lazy(new ViewByIdSupplier(parent, id, 1));
    }
}
