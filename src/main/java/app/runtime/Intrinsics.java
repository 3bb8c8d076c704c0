/*
 * Gives the Kotlin runtime checks a name-first signature. Each primary method swaps its arguments
 * and forwards to kotlin.jvm.internal.Intrinsics, and every alias forwards to one of the
 * primaries. A change of behaviour therefore needs touching only those six primaries.
 */
package app.runtime;

import java.util.Objects;

/**
 * The null and equality checks that the decompiled code calls with the name first and the value
 * second, the reverse of kotlin.jvm.internal.Intrinsics. The short and older names that the
 * decompiled callers use stand beside the current ones, and the other class names they use
 * (s7.i0_2, checks.Checks, ...) are empty subclasses of this one.
 */
public class Intrinsics {
    /**
     * Protected so that the empty subclasses in package checks can extend this class; every member
     * is static, so no instance is ever needed.
     */
    protected Intrinsics() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        // Throws when value is null, with a message naming the parameter; any non-null value
        // passes without effect.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        // Throws when value is null, with a message naming the expression.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNull(Object value) {
        // Throws when value is null and gives no custom message.
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNull(Object value, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value, message);
    }

    public static boolean areEqual(Object first, Object second) {
        // Uses Objects.equals, so two nulls are equal and a single null is unequal; otherwise
        // first.equals(second) decides.
        return Objects.equals(first, second);
    }

    public static void throwUninitializedPropertyAccessException(String name) {
        // Always throws, naming the lateinit property that was read before it was set.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * h, checkParameterNotNull, checkParameterIsNotNull and checkParameter all forward here with
     * the same name-first order.
     */
    public static void h(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParameterNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkParameterIsNotNull(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    /**
     * g, checkExpressionNotNull, checkExpressionValueIsNotNull and checkExpression all forward to
     * checkNotNullExpressionValue.
     */
    public static void g(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpressionNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkExpressionValueIsNotNull(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    public static void checkParameter(String name, Object value) {
        checkNotNullParameter(name, value);
    }

    public static void checkExpression(String expression, Object value) {
        checkNotNullExpressionValue(expression, value);
    }

    /**
     * f and notNull forward to the one-argument checkNotNull, so they throw with no message.
     */
    public static void f(Object value) {
        checkNotNull(value);
    }

    public static void notNull(Object value) {
        checkNotNull(value);
    }

    /**
     * b returns exactly what areEqual returns.
     */
    public static boolean b(Object first, Object second) {
        return areEqual(first, second);
    }

    /**
     * y and throwUninitialized always throw through throwUninitializedPropertyAccessException.
     */
    public static void y(String name) {
        throwUninitializedPropertyAccessException(name);
    }

    public static void throwUninitialized(String name) {
        throwUninitializedPropertyAccessException(name);
    }
}
