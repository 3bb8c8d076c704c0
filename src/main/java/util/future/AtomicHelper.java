/*
 * Abstract strategy for the atomic field operations on Waiter and FutureState: writes of a
 * waiter's thread and next link, and compare-and-set of a state's waiters, listeners and value.
 * Both subclasses shown throw for animate, findViewById and isUnsafeAvailable.
 */
package util.future;

import android.view.View;

import anim.MotionSpec;

public abstract class AtomicHelper {
    public abstract void animate(float x, float y, MotionSpec spec);

    public abstract View findViewById(int id);

    public abstract boolean isUnsafeAvailable();

    public abstract void setNext(Waiter waiter, Waiter next);

    public abstract void setThread(Waiter waiter, Thread thread);

    public abstract boolean casWaiters(FutureState safeEvtState, Waiter expect, Waiter update);

    public abstract boolean casListeners(FutureState safeEvtState, Listener expect, Listener update);

    public abstract boolean casValue(FutureState safeEvtState, Object expect, Object update);
}
