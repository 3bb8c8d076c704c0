/*
 * Property delegate that inflates the data binding for one layout id on first access and returns
 * that same binding on every later access.
 */
package app.modules;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import app.runtime.Intrinsics;
import kotlin.reflect.KProperty;

public final class ViewBindingDelegate {
    public final int layoutId;
    /**
     * Null until the first getValue; nothing in this class clears it, so one delegate keeps one
     * binding for its lifetime.
     */
    public ViewDataBinding cachedBinding;

    public ViewBindingDelegate(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * The fragment and property arguments are only null-checked; the layout comes from the
     * constructor, and the cast to T is unchecked, so a mismatched binding type shows up at the
     * caller.
     */
    public final <T extends ViewDataBinding> T getValue(Fragment fragment, KProperty<?> contentItem) {
        Intrinsics.checkNotNullParameter("thisRef", fragment);
        Intrinsics.checkNotNullParameter("property", contentItem);
        if (this.cachedBinding == null) {
            LayoutInflater inflater = fragment.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue("getLayoutInflater(...)", inflater);
            // Inflated without a parent (the fragment manager attaches the root to the
            // container), then mapped to a binding for this layout id.
            this.cachedBinding = DataBindingUtil.inflate(inflater, this.layoutId, null, false);
        }
        ViewDataBinding viewDataBinding = this.cachedBinding;
        // Fails if inflate returned null, for example when the layout has no data binding.
        Intrinsics.checkNotNull(viewDataBinding);
        return (T) viewDataBinding;
    }
}
