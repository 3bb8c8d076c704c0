/*
 * Property reference whose reflected form is itself, and whose name is the simple class name of
 * its bound receiver.
 */
package app.reflection;

import app.contract.KCallable;
import app.functions.ActionCallback;
import app.properties.ReceiverNameProperty;

public abstract class PropertyReference extends PropertyReferenceBase implements ActionCallback {
    @Override
    public final KCallable computeReflected() {
        // Only forces Reflection to initialize; the reference then serves as its own reflected
        // form.
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final Object getName() {
        // Requires this object to be a ReceiverNameProperty, or the cast throws
        // ClassCastException; a null receiver throws NullPointerException.
        return ((ReceiverNameProperty) this).boundReceiver.getClass().getSimpleName();
    }

    public PropertyReference(Object receiver, Class ownerClass, String name, String signature, int flags) {
        super(receiver, ownerClass, name, signature, flags);
    }
}
