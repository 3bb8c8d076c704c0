/*
 * Keeps one TextView for subclasses such as PermissionCardBinding, which pass it in already cast.
 * The field count of 0 means nothing is observed.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBaseBinding extends ViewDataBinding {
    public final TextView textView;

    public TextBaseBinding(Object object, View view, TextView textView) {
        super(object, view, 0);
        this.textView = textView;
    }

}
