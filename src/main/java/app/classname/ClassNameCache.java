/*
 * Remembers the Java class name for each ClassReference in one shared concurrent map, so the
 * lookup through ClassMapping usually runs only once per reference.
 */
package app.classname;

import contract.ClassReference;

import java.util.concurrent.ConcurrentHashMap;

import runtime.ClassMapping;
import runtime.RuntimeChecks;

public abstract class ClassNameCache {
    public static final ConcurrentHashMap<ClassReference, String> nameCache = new ConcurrentHashMap<>();

    public static final String cachedClassName(ClassReference cachedClassName) {
        RuntimeChecks.checkNotNullParameter("<this>", cachedClassName);
        ConcurrentHashMap<ClassReference, String> concurrentHashMap = nameCache;
        // A null result can only mean the key is absent, since ConcurrentHashMap never stores null
        // values.
        String str = concurrentHashMap.get(cachedClassName);
        if (str == null) {
            String name = ClassMapping.toJavaClass(cachedClassName).getName();
            concurrentHashMap.put(cachedClassName, name);
            return name;
        }
        return str;
    }
}
