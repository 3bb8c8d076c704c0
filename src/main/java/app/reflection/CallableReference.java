/*
 * Base for references to a callable: it holds the owner class, name, signature, an optional bound
 * receiver and whether the owner is top-level. Subclasses supply computeReflected, and getOwner
 * wraps the owner class in one of two class-reference types depending on the top-level flag.
 */
package app.reflection;

import app.contract.KCallable;

import java.io.Serializable;

public abstract class CallableReference implements KCallable, Serializable {
    /**
     * Transient, so it is not serialized; after deserialization it starts out null and is
     * recomputed on demand.
     */
    public transient KCallable reflected;
    public final Object boundReceiver;

    public final Class owner;

    public final String name;

    public final String signature;

    public final boolean isTopLevel;

    public CallableReference(Object receiver, Class ownerClass, String name, String signature, boolean topLevel) {
        this.boundReceiver = receiver;
        this.owner = ownerClass;
        this.name = name;
        this.signature = signature;
        this.isTopLevel = topLevel;
    }

    /**
     * With no owner class it returns null. A top-level owner is wrapped in ClassReference; any
     * other owner goes through Reflection.createClass.
     */
    public final KClass getOwner() {
        Class cls = this.owner;
        if (cls == null) {
            return null;
        }
        if (this.isTopLevel) {
            // Reading the static field forces Reflection's static initializer to run; the result
            // is not used.
            Reflection.factory.getClass();
            return new ClassReference(cls);
        }
        return Reflection.createClass(cls);
    }

    public abstract KCallable computeReflected();
}
