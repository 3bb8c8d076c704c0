package actions;

import androidx.lifecycle.k1_2;
import androidx.lifecycle.p1_2;

import com.bumptech.glide.d_2;

import app.deletion.DeleteViewModel;
import app.functions.ActionCallback;
import app.reflection.ClassReferences;
import app.reflection.LambdaBase;
import app.viewmodel.RestoreMediaViewModel;
import lookup.DependencyScope;
import notifications.PackageViewModel;

/**
 * mode picks the view model class resolved for owner and scope. 0 and 2 give PackageViewModel, 3
 * gives RestoreMediaViewModel, and 1 or any value outside 0 to 3 gives DeleteViewModel.
 */
public final class ViewModelResolver extends LambdaBase implements ActionCallback {
    public final int mode;
    public final p1_2 owner;
    public final DependencyScope scope;

    public ViewModelResolver(p1_2 owner, DependencyScope scope, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
        this.scope = scope;
    }

    public final k1_2 resolveViewModel() {
        switch (mode) {
            case 0:
                return d_2.D(owner, ClassReferences.createClass(PackageViewModel.class), null, null, scope);
            case 1:
                return d_2.D(owner, ClassReferences.createClass(DeleteViewModel.class), null, null, scope);
            case 2:
                return d_2.D(owner, ClassReferences.createClass(PackageViewModel.class), null, null, scope);
            case 3:
                return d_2.D(owner, ClassReferences.createClass(RestoreMediaViewModel.class), null, null, scope);
            default:
                return d_2.D(owner, ClassReferences.createClass(DeleteViewModel.class), null, null, scope);
        }
    }
    /**
     * All branches call resolveViewModel, so the result depends only on the mode fixed at
     * construction.
     */
    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return resolveViewModel();
            case 1:
                return resolveViewModel();
            case 2:
                return resolveViewModel();
            case 3:
                return resolveViewModel();
            default:
                return resolveViewModel();
        }
    }
}
