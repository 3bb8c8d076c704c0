/*
 * Suspend lambda that takes an int and returns whether it is positive. j unboxes the first
 * argument, create builds a fresh instance bound to that count and the given continuation, and
 * invokeSuspend returns count > 0 as a boxed Boolean.
 */
package app.coroutine;

import app.coroutines.SuspendState;
import core.UnitValue;
import coroutine.context.ContinuationRef;
import coroutine.impl.SuspendLambdaBase;
import z9.p_2;

// Suspend lambdas
public final class SuspendPredicate extends SuspendLambdaBase implements p_2 {
    public int count;
    
    public SuspendPredicate(int arity, ContinuationRef completion) {
        super(arity, completion);
    }
    
    @Override
    public final Object j(Object p1, Object p2) {
        int intValue = ((Number) p1).intValue();
        // A new instance is created per call, so count is never shared between invocations; j(3,
        // k) yields true and j(0, k) yields false.
        return ((SuspendPredicate)create(intValue, (ContinuationRef)p2)).invokeSuspend(UnitValue.UNIT);
    }
    
    @Override
    public final ContinuationRef create(Object value, ContinuationRef completion) {
        // The arity 2 given to the base class matches the two parameters j accepts.
        SuspendPredicate continuation = new SuspendPredicate(2, completion);
        continuation.count = ((Number) value).intValue();
        return continuation;
    }
    
    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = SuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.l0(result);
        return count > 0;
    }
}
