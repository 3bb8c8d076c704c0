/*
 * A subclass hands in the two buttons it found in the layout, and the dialog code attaches its
 * cancel and delete actions to leftButton and rightButton. The zero passed to ViewDataBinding
 * declares no observable local fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Generated base of the delete confirmation dialog (confirmation_deleted_layout): cancel on the left,
 * delete on the right.
 */
public abstract class ConfirmDeletedBinding extends ViewDataBinding {
    public static final int marker = 0;
    public final AppCompatButton leftButton;
    public final AppCompatButton rightButton;

    public ConfirmDeletedBinding(Object dataBindingComponent, View root, AppCompatButton leftButton, AppCompatButton rightButton) {
        super(dataBindingComponent, root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
}
