/*
 * Keeps a registry of instance factories, each stored under a mapping string, plus a set of
 * factories queued for eager creation and a list of plugins. declare builds the key from the
 * factory's definition and passes it to saveFactory, which will not replace an existing key unless
 * override is allowed. Equality and hash rest only on a random UUID picked in the constructor, so
 * two modules with identical contents still count as different.
 */
package app.di;

import app.concurrent.CoroutineLauncher;
import app.definition.Definition;
import app.instance.InstanceFactory;
import app.instance.SingleInstanceFactory;
import app.koin.KoinCore;
import app.reflection.Reflection;
import app.runtime.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.UUID;

public final class Module {
    public final boolean isDebug;
    public final HashMap factories;
    /**
     * Random id set once per instance; equals and hashCode compare only this field.
     */
    public final String instanceId;
    public final ArrayList plugins;
    public final HashSet seenDefinitions;
    public final HashSet eagerDefinitions = new HashSet();

    public Module(boolean debug) {
        this.isDebug = debug;
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue("randomUUID().toString()", uuid);
        this.instanceId = uuid;
        this.factories = new HashMap();
        this.seenDefinitions = new HashSet();
        this.plugins = new ArrayList();
    }

    public final void declare(InstanceFactory factory) {
        Definition definition = factory.definition;
        // The key combines type, qualifier and scope, so the same type under a different qualifier
        // gets its own entry.
        String mappingKey = KoinCore.mappingKey(definition.type, definition.qualifier, definition.scope);
        // Override is false here, so declaring the same key a second time goes down the duplicate
        // branch of saveFactory.
        saveFactory(mappingKey, factory, false);
    }

    public final void registerEager(SingleInstanceFactory factory) {
        // Only added here; nothing in this class reads the set back.
        this.eagerDefinitions.add(factory);
    }

    public final void saveFactory(String mapping, InstanceFactory factory, boolean allowOverride) {
        Intrinsics.checkNotNullParameter("mapping", mapping);
        Intrinsics.checkNotNullParameter("factory", factory);
        HashMap hashMap = this.factories;
        // A new key, or any key when override is allowed, is stored, and a later put replaces the
        // earlier factory.
        if (allowOverride || !hashMap.containsKey(mapping)) {
            hashMap.put(mapping, factory);
        } else {
            // After reporting the duplicate, the branch does not return normally: if
            // reportDuplicate returns, the following throw of null raises a NullPointerException.
            CoroutineLauncher.reportDuplicate(factory, mapping);
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact same runtime class, compared through class references rather than
        // instanceof, before comparing ids.
        if (obj != null && Intrinsics.areEqual(Reflection.createClass(Module.class), Reflection.createClass(obj.getClass()))) {
            return Intrinsics.areEqual(this.instanceId, ((Module) obj).instanceId);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.instanceId.hashCode();
    }
}
