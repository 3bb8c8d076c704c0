/*
 * A one-slot flag node: tryAcquire atomically moves _state from null to PendingState.PENDING and
 * reports whether it won. release sets _state back to null so a later tryAcquire can succeed
 * again.
 */
package app.coroutine;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import coroutine.context.ContinuationRef;
import state.AbstractStateNode;
import state.NodeUtils;
import state.StateNode;

public final class ResumeGuard extends AbstractStateNode {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER =
        AtomicReferenceFieldUpdater.newUpdater(ResumeGuard.class, Object.class, "_state");
    private volatile Object _state;
    
    @Override
    public final boolean tryAcquire(StateNode node) {
        // One atomic step, so of two concurrent callers only one sees null.
        return STATE_UPDATER.compareAndSet(this, null, PendingState.PENDING);
    }
    
    @Override
    public final ContinuationRef[] release(StateNode node) {
        // The node argument is read by neither method; all of the guard's state lives in _state.
        STATE_UPDATER.set(this, null);
        return NodeUtils.EMPTY;
    }
}
