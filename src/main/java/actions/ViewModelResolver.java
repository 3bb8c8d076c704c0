/*
 * Supplies a Koin ViewModelProvider.Factory for a view-model class chosen by mode, built in the
 * given Koin scope. Modes 0 and 2 give PackageViewModel, mode 3 gives RestoreMediaViewModel, and
 * mode 1 or any other value gives DeleteViewModel.
 */
package actions;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;

import app.deleted.DeleteViewModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Lambda;
import app.viewmodel.RestoreMediaViewModel;
import org.koin.core.scope.Scope;
import notifications.PackageViewModel;

public final class ViewModelResolver extends Lambda implements Function0 {
    public final int mode;
    public final ViewModelStoreOwner owner;
    public final Scope scope;

    public ViewModelResolver(ViewModelStoreOwner owner, Scope scope, int mode) {
        super(0);
        this.mode = mode;
        this.owner = owner;
        this.scope = scope;
    }

    /**
     * A new factory is created on every call. Reflection turns the Java class into the Kotlin
     * class Koin needs, and the two nulls leave the factory's optional arguments unset.
     */
    public final ViewModelProvider.Factory resolveViewModel() {
        switch (mode) {
            case 0:
                return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(PackageViewModel.class), scope, null, null);
            case 1:
                return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(DeleteViewModel.class), scope, null, null);
            case 2:
                return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(PackageViewModel.class), scope, null, null);
            case 3:
                return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(RestoreMediaViewModel.class), scope, null, null);
            default:
                return new KoinViewModelFactory(Reflection.getOrCreateKotlinClass(DeleteViewModel.class), scope, null, null);
        }
    }
    @Override
    public final Object invoke() {
        // Every case makes the same call. The mode only matters inside resolveViewModel.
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
