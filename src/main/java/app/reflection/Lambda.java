/*
 * Base for function objects that records the argument count and renders itself through the
 * reflection factory's lambda formatter.
 */
package app.reflection;

import app.runtime.Intrinsics;

import java.io.Serializable;

public abstract class Lambda implements ArityFunction, Serializable {
    /**
     * Fixed at construction; subclasses pass 1 or 2 to match their invoke signature.
     */
    public final int arity;

    public Lambda(int arity) {
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        Reflection.factory.getClass();
        // The text comes from the factory helper rather than Object.toString.
        String renderLambdaToString = ReflectionFactory.renderLambdaToString(this);
        Intrinsics.checkNotNullExpressionValue("renderLambdaToString(...)", renderLambdaToString);
        return renderLambdaToString;
    }
}
