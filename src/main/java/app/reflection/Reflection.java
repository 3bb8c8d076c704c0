/*
 * Picks the reflection factory once, when the class is first used: the full implementation if it
 * can be loaded by name, otherwise the basic factory.
 */
package app.reflection;

public abstract class Reflection {
    public static final ReflectionFactory factory;

    static {
        ReflectionFactory reflectionFactory = null;
        try {
            // Any of the caught failures leaves the variable null, and the next line falls back to
            // the plain factory, so factory is never null.
            reflectionFactory = (ReflectionFactory) Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        factory = reflectionFactory == null ? new ReflectionFactory() : reflectionFactory;
    }

    /**
     * Always returns a new JavaClassReference for the class, whichever factory was chosen.
     */
    public static JavaClassReference createClass(Class cls) {
        factory.getClass();
        return new JavaClassReference(cls);
    }
}
