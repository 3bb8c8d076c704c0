package app.modules;

import app.deleted.DeleteViewModel;
import app.definition.Definition;
import app.di.Module;
import app.functions.ResultCallback;
import app.instance.ViewModelInstanceFactory;
import app.lang.UnitValue;
import notifications.PackageViewModel;
import app.qualifier.Qualifier;
import app.reflection.JavaClassReference;
import app.reflection.Lambda;
import app.reflection.Reflection;
import app.runtime.Intrinsics;
import app.scope.Scopes;
import app.viewmodel.RestoreMediaViewModel;

/**
 * Declares the three view models under the root qualifier with a trailing 2, each through a
 * view-model factory; none is registered as eager.
 */
public final class ViewModelModule extends Lambda implements ResultCallback {
    public static final ViewModelModule INSTANCE = new ViewModelModule(1);

    public ViewModelModule(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter("$this$module", module);
        ViewModelDefinitions viewModelDefinitions = ViewModelDefinitions.dataViewModel;
        JavaClassReference type = Reflection.createClass(DeleteViewModel.class);
        Qualifier qualifier = Scopes.rootQualifier;
        Definition definition = new Definition(qualifier, type, viewModelDefinitions, 2);
        // Each type has its own key, so these three declarations do not collide with each other.
        module.declare(new ViewModelInstanceFactory(definition));
        ViewModelDefinitions viewModelDefinitions2 = ViewModelDefinitions.conversationViewModel;
        JavaClassReference type2 = Reflection.createClass(PackageViewModel.class);
        Definition definition2 = new Definition(qualifier, type2, viewModelDefinitions2, 2);
        module.declare(new ViewModelInstanceFactory(definition2));
        ViewModelDefinitions viewModelDefinitions3 = ViewModelDefinitions.recoveryViewModel;
        JavaClassReference type3 = Reflection.createClass(RestoreMediaViewModel.class);
        Definition definition3 = new Definition(qualifier, type3, viewModelDefinitions3, 2);
        module.declare(new ViewModelInstanceFactory(definition3));
        return UnitValue.INSTANCE;
    }
}
