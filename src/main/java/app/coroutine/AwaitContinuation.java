/*
 * Stores one suspended call's resume state (label, the owner and sibling references, and the
 * resumed result), then re-enters com.bumptech.glide.d_2.x with this object.
 */
package app.coroutine;

import app.reflection.MutableObjectRef;
import coroutine.context.ContinuationRef;
import coroutine.impl.ContinuationBase;

public final class AwaitContinuation extends ContinuationBase {
    public int label;
    public MutableObjectRef owner;
    public SiblingRef sibling;
    public Object result;
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit keeps the low bits, so label 2 becomes Integer.MIN_VALUE + 2.
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.d_2.x(null, this);
    }
    
    public AwaitContinuation(ContinuationRef completion) {
        super(completion);
    }
}
