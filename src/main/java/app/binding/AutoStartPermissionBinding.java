/*
 * A subclass passes the three views in constructor order, which matches the alphabetical field
 * order, and the dialog code then reads the final fields. The zero passed to ViewDataBinding
 * declares no observable local fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Generated base of the auto-start dialog (bg_with_auto_start_permission): the confirm button and the
 * two check marks, in the order of their layout ids.
 */
public abstract class AutoStartPermissionBinding extends ViewDataBinding {
    public static final int BINDING_FLAGS = 0;
    public final ImageView autoStartCheck;
    public final AppCompatButton confirmButton;
    public final ImageView protectedAppsCheck;

    public AutoStartPermissionBinding(Object dataBindingComponent, View root, ImageView autoStartCheck, AppCompatButton confirmButton, ImageView protectedAppsCheck) {
        super(dataBindingComponent, root, 0);
        this.autoStartCheck = autoStartCheck;
        this.confirmButton = confirmButton;
        this.protectedAppsCheck = protectedAppsCheck;
    }
}
