/*
 * Thin ViewDataBinding base that passes its third argument, the observed field count, straight
 * through.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IndexedBaseBinding extends ViewDataBinding {
    public IndexedBaseBinding(Object object, View view, int index) {
        super(object, view, index);
    }
}
