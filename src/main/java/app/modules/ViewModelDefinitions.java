/*
 * Factory lambdas for three view models, with the product chosen by an index: 0 builds
 * DeleteViewModel, 1 builds PackageViewModel, and any other value builds RestoreMediaViewModel.
 * Each resolves its constructor arguments from the scope it is given, so the repository and
 * storage singletons from AppModule and an Application binding must be available there.
 * ViewModelModule registers the three shared instances as factory definitions.
 */
package app.modules;

import android.app.Application;

import app.apps.AppRepository;
import app.deleted.DeleteViewModel;
import kotlin.jvm.functions.Function2;
import app.notifications.NotificationRepository;
import notifications.PackageViewModel;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import app.runtime.Intrinsics;
import app.storage.StoragePaths;
import app.viewmodel.RestoreMediaViewModel;

import org.koin.core.scope.Scope;

public final class ViewModelDefinitions extends Lambda implements Function2 {
    /**
     * Shared instances for indices 0, 1 and 2; ViewModelModule uses them so each definition gets a
     * matching lambda.
     */
    public static final ViewModelDefinitions dataViewModel = new ViewModelDefinitions(0);
    public static final ViewModelDefinitions conversationViewModel = new ViewModelDefinitions(1);
    public static final ViewModelDefinitions recoveryViewModel = new ViewModelDefinitions(2);
    public final int index;

    public ViewModelDefinitions(int index) {
        super(2);
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.index) {
            case 0:
                Scope scope = (Scope) first;
                ParametersHolder parameters = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter("$this$viewModel", scope);
                Intrinsics.checkNotNullParameter("it", parameters);
                // Unlike RecoveryDefinition, dependencies come from the scope argument, which Koin
                // supplies when the definition is resolved.
                return new DeleteViewModel((Application) scope.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (AppRepository) scope.get(Reflection.getOrCreateKotlinClass(AppRepository.class), null, null));
            case 1:
                Scope scope2 = (Scope) first;
                ParametersHolder parameters2 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter("$this$viewModel", scope2);
                Intrinsics.checkNotNullParameter("it", parameters2);
                // The Application and NotificationRepository are both resolved from the same
                // scope; this fails if either has no definition.
                return new PackageViewModel((Application) scope2.get(Reflection.getOrCreateKotlinClass(Application.class), null, null), (NotificationRepository) scope2.get(Reflection.getOrCreateKotlinClass(NotificationRepository.class), null, null));
            default:
                Scope scope3 = (Scope) first;
                ParametersHolder parameters3 = (ParametersHolder) second;
                Intrinsics.checkNotNullParameter("$this$viewModel", scope3);
                Intrinsics.checkNotNullParameter("it", parameters3);
                // The default case needs only StoragePaths and has no Application argument.
                return new RestoreMediaViewModel((StoragePaths) scope3.get(Reflection.getOrCreateKotlinClass(StoragePaths.class), null, null));
        }
    }
}
