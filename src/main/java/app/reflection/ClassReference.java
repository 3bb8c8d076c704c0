/*
 * Class handle used when full Kotlin reflection is absent; it wraps a Java Class and bases
 * equality, hashing and text on that class alone.
 */
package app.reflection;

import app.runtime.Intrinsics;

public final class ClassReference implements KClass {
    public final Class jClass;

    public ClassReference(Class cls) {
        this.jClass = cls;
        // The field is assigned before the check, but the constructor still throws on a null
        // class, so no instance ever wraps null.
        Intrinsics.checkNotNullParameter("jClass", cls);
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another ClassReference wrapping the same Class, never to other KClass
        // types.
        return (obj instanceof ClassReference) && Intrinsics.areEqual(this.jClass, ((ClassReference) obj).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}
