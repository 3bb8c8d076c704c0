/*
 * A subclass passes the layout's single button, which is stored once as actionButton for the
 * dialog to attach its action to. The zero passed to ViewDataBinding matches LOCAL_FIELD_COUNT, so
 * no observable local fields are tracked.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Generated base of the permission guide dialog (permission_guide_dialog): its one action button.
 */
public abstract class PermissionGuideDialogBinding extends ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT = 0;
    public final AppCompatButton actionButton;

    public PermissionGuideDialogBinding(Object dataBindingComponent, View root, AppCompatButton actionButton) {
        super(dataBindingComponent, root, 0);
        this.actionButton = actionButton;
    }
}
