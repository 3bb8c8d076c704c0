/*
 * Puts the application's own context into a dependency module in one of two shapes, picked by
 * variant. Variant 0 wraps a ContextDefinition of variant 0 in a definition keyed by Application.
 * It then adds Context and Application to that definition's secondary list and registers it once
 * more under each. Any other variant keys a ContextDefinition of variant 1 by Context alone. The
 * entry point is c: it casts its argument to the module, runs declareModule and returns k_2.a.
 */
package app.module;

import s7.i0_2;

import app.reflection.j_2;
import app.reflection.s_2;

import android.app.Application;
import android.content.Context;

import e6.g_2;

import java.util.ArrayList;
import java.util.Collection;

import n9.k_2;

import o9.i_2;

import restore.deleted.messages.recoveryapp.delegate.MessageRecoveryApplication;


import ya.c_2;

import z9.l_2;

public final class AppModule extends j_2 implements l_2 {
    /**
     * Only 0 is told apart; any other value takes the default branch, and each branch builds the
     * ContextDefinition variant that matches it.
     */
    public final int variant;
    public final Context application;

    public AppModule(MessageRecoveryApplication application, int variant) {
        super(1);
        this.variant = variant;
        this.application = application;
    }

    /**
     * Each branch creates one definition and one entry and adds the entry to the module. It passes
     * the entry to module.b as well only when module.a is set.
     */
    public final void declareModule(ab.a_2 module) {
        cb.a_2 scope = db.a_2.c;
        int variant = this.variant;
        Context context = this.application;
        switch (variant) {
            case 0: {
                i0_2.h("$this$module", module);
                ContextDefinition definition = new ContextDefinition(context, 0);
                wa.b_2 single = new wa.b_2(scope, s_2.a(Application.class), definition, 1);
                c_2 entry = new c_2(single);
                module.a(entry);
                if (module.a) {
                    module.b(entry);
                }
                fa.b_2[] secondary = {s_2.a(Context.class), s_2.a(Application.class)};
                // A new list, sized for the old entries plus the two keys, replaces single.f
                // rather than the old collection being changed; an empty original ends as Context
                // followed by Application.
                Collection original = (Collection) single.f;
                i0_2.h("<this>", original);
                ArrayList newSet = new ArrayList(original.size() + 2);
                newSet.addAll(original);
                newSet.addAll((Collection) i_2.A(secondary));
                single.f = newSet;
                // also register the same definition under each secondary type
                for (int i = 0; i < 2; i++) {
                    fa.b_2 clazz = secondary[i];
                    module.c(g_2.p(clazz, single.c, single.a), entry, true);
                }
                break;
            }
            default: {
                i0_2.h("$this$module", module);
                ContextDefinition definition = new ContextDefinition(context, 1);
                wa.b_2 single = new wa.b_2(scope, s_2.a(Context.class), definition, 1);
                c_2 entry = new c_2(single);
                module.a(entry);
                if (module.a) {
                    module.b(entry);
                }
                break;
            }
        }
    }

    @Override
    public final Object c(Object p0) {
        k_2 unit = k_2.a;
        switch (this.variant) {
            case 0: {
                declareModule((ab.a_2) p0);
                return unit;
            }
            default: {
                declareModule((ab.a_2) p0);
                return unit;
            }
        }
    }
}
