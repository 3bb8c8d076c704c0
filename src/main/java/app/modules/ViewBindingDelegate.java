package app.modules;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.DataBindingUtil;
import app.binding.ViewDataBinding;
import app.contract.ContentItem;
import app.runtime.Intrinsics;
import app.ui.Fragment;

/**
 * Inflates once per delegate and hands the same binding to every later read.
 */
public final class ViewBindingDelegate {
    public final int layoutId;
    public ViewDataBinding cachedBinding;

    public ViewBindingDelegate(int layoutId) {
        this.layoutId = layoutId;
    }

    public final ViewDataBinding getValue(Fragment fragment, ContentItem contentItem) {
        Intrinsics.checkNotNullParameter("thisRef", fragment);
        Intrinsics.checkNotNullParameter("property", contentItem);
        if (this.cachedBinding == null) {
            LayoutInflater inflater = fragment.getLayoutInflater();
            Intrinsics.checkNotNullExpressionValue("getLayoutInflater(...)", inflater);
            // Inflated against the fragment container without attaching to it, then mapped to a
            // binding for this layout id.
            this.cachedBinding = DataBindingUtil.mapper.b(inflater.inflate(this.layoutId, (ViewGroup) fragment.container, false), this.layoutId);
        }
        ViewDataBinding viewDataBinding = this.cachedBinding;
        Intrinsics.checkNotNull(viewDataBinding);
        return viewDataBinding;
    }
}
