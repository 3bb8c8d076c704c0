/*
 * Builds view models or resolves scoped objects when invoke() is called, with the kind set by the
 * constructor. The three-argument constructor gives kinds 0 to 2. These get an owner from
 * ownerProvider and pass it, with a view-model class and the scope, to a shared helper. The
 * four-argument constructor fixes kind 3, which resolves through koinScope with the stored
 * supplier, parameters and qualifier.
 */
package app.permission;

import app.reflection.Lambda;
import app.reflection.Reflection;

import androidx.lifecycle.k1_2;
import androidx.lifecycle.p1_2;

import app.contract.ParametersHolder;

import app.viewmodel.RestoreMediaViewModel;

import fragments.OwnerProducer;

import functions.ActionCallback;

import lookup.KoinScope;

import models.DeleteViewModel;

import qualifiers.Qualifier;

public final class ViewModelInitializer extends Lambda implements ActionCallback {

    public final int kind;
    public final Qualifier qualifier;
    public final Object parameters;
    public final KoinScope koinScope;
    public final ActionCallback ownerProvider;

    public ViewModelInitializer(OwnerProducer ownerProducer, KoinScope koinScope, int i) {
        // The arity passed to Lambda is 0 because invoke takes no arguments.
        super(0);
        this.kind = i;
        this.ownerProvider = ownerProducer;
        // This constructor leaves qualifier and parameters null, so createViewModel passes null
        // for both.
        this.qualifier = null;
        this.parameters = null;
        this.koinScope = koinScope;
    }

    public ViewModelInitializer(KoinScope koinScope, Qualifier qualifier, ParametersHolder parametersHolder, ActionCallback supplier) {
        super(0);
        this.kind = 3;
        this.koinScope = koinScope;
        this.qualifier = qualifier;
        this.parameters = parametersHolder;
        this.ownerProvider = supplier;
    }

    public final k1_2 createViewModel() {

        switch (this.kind) {
            case 0:
                // The owner is produced anew on every call rather than stored at construction.
                p1_2 owner = (p1_2) this.ownerProvider.invoke();
                // The cast to ActionCallback succeeds because parameters is null for the kinds
                // built by the first constructor.
                ActionCallback parameters = (ActionCallback) this.parameters;
                return com.bumptech.glide.d_2.D(owner, Reflection.createClass(DeleteViewModel.class), this.qualifier, parameters, this.koinScope);
            case 1:
                p1_2 owner2 = (p1_2) this.ownerProvider.invoke();
                ActionCallback parameters2 = (ActionCallback) this.parameters;
                // Kind 1 is the only kind that requests RestoreMediaViewModel; kind 0, kind 2 and
                // any other value use DeleteViewModel.
                return com.bumptech.glide.d_2.D(owner2, Reflection.createClass(RestoreMediaViewModel.class), this.qualifier, parameters2, this.koinScope);
            default:
                p1_2 owner3 = (p1_2) this.ownerProvider.invoke();
                ActionCallback parameters3 = (ActionCallback) this.parameters;
                return com.bumptech.glide.d_2.D(owner3, Reflection.createClass(DeleteViewModel.class), this.qualifier, parameters3, this.koinScope);
        }
    }

    @Override // functions.ActionCallback
    public final Object invoke() {

        switch (this.kind) {
            case 0:
                return createViewModel();
            case 1:
                return createViewModel();
            case 2:
                return createViewModel();
            default:
                ParametersHolder parametersHolder = (ParametersHolder) this.parameters;
                Qualifier blocksQualifier = this.qualifier;

                    // Kind 3 hands the supplier itself to resolve, together with the holder and
                    // qualifier from the second constructor.
                    return this.koinScope.resolve(this.ownerProvider, parametersHolder, blocksQualifier);

        }
    }
}
