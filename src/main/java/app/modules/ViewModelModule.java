/*
 * Module body that registers the three view models as factory definitions in the root scope. Each
 * type is paired with the ViewModelDefinitions instance that builds it, so the pairing here must
 * match the indices there.
 */
package app.modules;

import app.deleted.DeleteViewModel;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.module.Module;
import kotlin.jvm.functions.Function1;
import org.koin.core.instance.FactoryInstanceFactory;
import kotlin.Unit;
import notifications.PackageViewModel;
import org.koin.core.qualifier.Qualifier;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import app.runtime.Intrinsics;
import org.koin.core.registry.ScopeRegistry;
import app.viewmodel.RestoreMediaViewModel;

public final class ViewModelModule extends Lambda implements Function1 {
    /**
     * Arity 1 because the module block takes the Module as its single argument.
     */
    public static final ViewModelModule INSTANCE = new ViewModelModule(1);

    public ViewModelModule(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter("$this$module", module);
        ViewModelDefinitions viewModelDefinitions = ViewModelDefinitions.dataViewModel;
        KClass type = Reflection.getOrCreateKotlinClass(DeleteViewModel.class);
        Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind.Factory, so each resolution calls the lambda again and returns a new view model
        // instead of a cached one.
        BeanDefinition definition = new BeanDefinition(qualifier, type, null, viewModelDefinitions, Kind.Factory, CollectionsKt.emptyList());
        // Unlike AppModule there is no created-at-start check, since factory definitions are not
        // built eagerly here.
        module.indexPrimaryType(new FactoryInstanceFactory(definition));
        ViewModelDefinitions viewModelDefinitions2 = ViewModelDefinitions.conversationViewModel;
        KClass type2 = Reflection.getOrCreateKotlinClass(PackageViewModel.class);
        BeanDefinition definition2 = new BeanDefinition(qualifier, type2, null, viewModelDefinitions2, Kind.Factory, CollectionsKt.emptyList());
        module.indexPrimaryType(new FactoryInstanceFactory(definition2));
        ViewModelDefinitions viewModelDefinitions3 = ViewModelDefinitions.recoveryViewModel;
        KClass type3 = Reflection.getOrCreateKotlinClass(RestoreMediaViewModel.class);
        BeanDefinition definition3 = new BeanDefinition(qualifier, type3, null, viewModelDefinitions3, Kind.Factory, CollectionsKt.emptyList());
        // All three share the root scope qualifier and have no name qualifier, so each type can be
        // registered only once in this module.
        module.indexPrimaryType(new FactoryInstanceFactory(definition3));
        return Unit.INSTANCE;
    }
}
