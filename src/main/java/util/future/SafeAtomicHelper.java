/*
 * Lock-free AtomicHelper built on one AtomicReferenceFieldUpdater per field it touches on Waiter
 * and FutureState. setThread and setNext use lazySet, an ordered write that other threads may see
 * late. The three cas methods retry compareAndSet until it succeeds or the field no longer holds
 * the expected value.
 */
package util.future;

import android.view.View;

import anim.MotionSpec;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SafeAtomicHelper extends AtomicHelper {
    public final AtomicReferenceFieldUpdater nextUpdater;
    public final AtomicReferenceFieldUpdater threadUpdater;
    public final AtomicReferenceFieldUpdater waitersUpdater;
    public final AtomicReferenceFieldUpdater listenersUpdater;
    public final AtomicReferenceFieldUpdater valueUpdater;

    /**
     * Parameter order differs from field order: the thread updater comes first, then next. Passing
     * them the other way round would make each setter write the other Waiter field.
     */
    public SafeAtomicHelper(AtomicReferenceFieldUpdater threadUpdater, AtomicReferenceFieldUpdater nextUpdater, AtomicReferenceFieldUpdater waitersUpdater, AtomicReferenceFieldUpdater listenersUpdater, AtomicReferenceFieldUpdater valueUpdater) {
        this.threadUpdater = threadUpdater;
        this.nextUpdater = nextUpdater;
        this.waitersUpdater = waitersUpdater;
        this.listenersUpdater = listenersUpdater;
        this.valueUpdater = valueUpdater;
    }

    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        this.threadUpdater.lazySet(waiter, thread);
    }

    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        this.nextUpdater.lazySet(waiter, next);
    }

    @Override
    public final boolean casWaiters(FutureState safeEvtState, Waiter expect, Waiter update) {
        // The loop continues only while the field still equals expect, so false means the field
        // holds something else. For example, with expect A and the field at A, it stores update
        // and returns true; with the field at B, it returns false at once.
        do {
            if (this.waitersUpdater.compareAndSet(safeEvtState, expect, update)) {
                return true;
            }
        } while (this.waitersUpdater.get(safeEvtState) == expect);
        return false;
    }

    @Override
    public final boolean casListeners(FutureState safeEvtState, Listener expect, Listener update) {
        // Uses the same retry rule as casWaiters, applied to the listeners field.
        do {
            if (this.listenersUpdater.compareAndSet(safeEvtState, expect, update)) {
                return true;
            }
        } while (this.listenersUpdater.get(safeEvtState) == expect);
        return false;
    }

    @Override
    public final boolean casValue(FutureState safeEvtState, Object expect, Object update) {
        do {
            if (this.valueUpdater.compareAndSet(safeEvtState, expect, update)) {
                return true;
            }
        } while (this.valueUpdater.get(safeEvtState) == expect);
        return false;
    }

    // Not provided by this helper
    @Override
    public final void animate(float x, float y, MotionSpec spec) {
        throw new AbstractMethodError();
    }

    // Not provided by this helper
    @Override
    public final View findViewById(int id) {
        throw new AbstractMethodError();
    }

    // Not provided by this helper
    @Override
    public final boolean isUnsafeAvailable() {
        throw new AbstractMethodError();
    }
}
