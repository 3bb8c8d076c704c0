/*
 * AtomicHelper that does its compare-and-set steps under the FutureState instance's monitor
 * instead of field updaters. setThread and setNext are plain writes to Waiter's volatile fields.
 * Each cas method compares the field by reference with expect and writes update only on a match;
 * otherwise it returns false without retrying.
 */
package util.future;

import android.view.View;

import anim.MotionSpec;

public final class SynchronizedAtomicHelper extends AtomicHelper {
    @Override
    public final void setThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final void setNext(Waiter waiter, Waiter next) {
        waiter.next = next;
    }

    @Override
    public final boolean casWaiters(FutureState safeEvtState, Waiter expect, Waiter update) {
        // The check and store are atomic only with respect to other code that locks this same
        // FutureState before writing waiters. An unlocked write could land between the comparison
        // and the assignment.
        synchronized (safeEvtState) {
            if (safeEvtState.waiters != expect) {
                return false;
            } else {
                safeEvtState.waiters = update;
            }
        }
        return true;
    }

    @Override
    public final boolean casListeners(FutureState safeEvtState, Listener expect, Listener update) {
        synchronized (safeEvtState) {
            if (safeEvtState.listeners != expect) {
                return false;
            } else {
                safeEvtState.listeners = update;
            }
        }
        return true;
    }

    @Override
    public final boolean casValue(FutureState safeEvtState, Object expect, Object update) {
        // Same rule as the waiters swap: the comparison is by reference, so an equal but distinct
        // object counts as a mismatch.
        synchronized (safeEvtState) {
            if (safeEvtState.value != expect) {
                return false;
            } else {
                safeEvtState.value = update;
            }
        }
        return true;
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
