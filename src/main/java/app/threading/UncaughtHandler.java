/*
 * Forwards a coroutine's uncaught exception to the thread pre-handler on Android API levels 26 and
 * 27 only; on any other level B does nothing. The pre-handler getter is found by reflection once
 * and cached in preHandler.
 */
package app.threading;

import android.os.Build;

import ja.x_2;
import ja.y_2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import coroutine.context.a_2;
import coroutine.context.j_2;

public final class UncaughtHandler extends a_2 implements y_2 {
    /**
     * Starts as this, meaning not yet looked up. Afterwards it holds the found Method, or null
     * when the lookup failed or the method was not both public and static.
     */
    private volatile Object preHandler = this;

    public UncaughtHandler() {
        super(x_2.u);
    }

    public void B(j_2 coroutineContext, Throwable th) throws IllegalAccessException, InvocationTargetException {
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = null;
        if (Build.VERSION.SDK_INT >= 26 && Build.VERSION.SDK_INT < 28) {
            Object current = this.preHandler;
            Method method;
            if (current != this) {
                method = (Method) current;
            } else {
                try {
                    method = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    if (!Modifier.isPublic(method.getModifiers())) {
                        method = null;
                    } else if (!Modifier.isStatic(method.getModifiers())) {
                        method = null;
                    }
                } catch (Throwable e) {
                    method = null;
                }
                this.preHandler = method;
            }
            // The getter is invoked statically with no arguments. A result that is not an
            // UncaughtExceptionHandler, including null, is ignored. Exceptions thrown by invoke
            // itself propagate to the caller.
            Object invoke = method != null ? method.invoke(null, new Object[0]) : null;
            if (invoke instanceof Thread.UncaughtExceptionHandler) {
                uncaughtExceptionHandler = (Thread.UncaughtExceptionHandler) invoke;
            }
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
    }
}
