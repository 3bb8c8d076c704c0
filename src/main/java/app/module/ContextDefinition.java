/*
 * Hands back the captured context when a definition is resolved: variant 0 returns it cast to
 * Application, any other variant returns it as a plain Context.
 */
package app.module;

import s7.i0_2;

import app.reflection.j_2;

import android.app.Application;
import android.content.Context;


import z9.p_2;

public final class ContextDefinition extends j_2 implements p_2 {
    public final int variant;
    public final Context context;

    public ContextDefinition(Context context, int variant) {
        super(2);
        this.variant = variant;
        this.context = context;
    }

    /**
     * Both arguments go through i0_2.h and neither affects the result; in variant 0 the cast
     * throws ClassCastException if the context is not an Application.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        int variant = this.variant;
        Context capturedContext = this.context;
        switch (variant) {
            case 0: {
                eb.b_2 single = (eb.b_2) obj;
                bb.a_2 params = (bb.a_2) obj2;
                i0_2.h("$this$single", single);
                i0_2.h("it", params);
                return (Application) capturedContext;
            }
            default: {
                eb.b_2 single = (eb.b_2) obj;
                bb.a_2 params = (bb.a_2) obj2;
                i0_2.h("$this$single", single);
                i0_2.h("it", params);
                return capturedContext;
            }
        }
    }
}
