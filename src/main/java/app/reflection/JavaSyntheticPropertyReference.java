/*
 * Property reference named binding with no bound receiver. Flags 0 make it neither top-level nor
 * synthetic, so getReflected caches this object itself. As a result call ends in
 * ReflectionUnavailableError through ensureReflectionAvailable.
 */
package app.reflection;

import app.contract.ClassKeyed;
import app.contract.ContentItem;
import app.contract.KCallable;
import app.errors.ReflectionUnavailableError;

public final class JavaSyntheticPropertyReference extends PropertyReferenceBase implements ClassKeyed {
    public JavaSyntheticPropertyReference(Class cls, String signature) {
        // Flags 0 clear both bits read by PropertyReferenceBase: owner not top-level, not
        // synthetic.
        super(NoReceiver.INSTANCE, cls, "binding", signature, 0);
    }

    @Override
    public final KCallable computeReflected() {
        Reflection.factory.getClass();
        return this;
    }

    @Override
    public final Object call(Object obj) {
        ensureReflectionAvailable();
        throw null;
    }

    public final void ensureReflectionAvailable() {
        // Synthetic references are rejected first, before any lookup.
        if (this.isSynthetic) {
            throw new UnsupportedOperationException("Kotlin reflection is not yet supported for synthetic Java properties");
        }
        KCallable reflected = getReflected();
        // A different reflected object gets the check passed on to it; this cast succeeds only if
        // that object is of this same class.
        if (reflected != this) {
            ((JavaSyntheticPropertyReference) ((ClassKeyed) ((ContentItem) reflected))).ensureReflectionAvailable();
            return;
        }
        throw new ReflectionUnavailableError("Kotlin reflection implementation is not found at runtime. Make sure you have kotlin-reflect.jar in the classpath");
    }
}
