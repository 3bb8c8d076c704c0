/*
 * Stores the resume state of a suspended call working over a p_2 value: label, flow, collector,
 * parent and the resumed result. invokeSuspend records the result and re-enters
 * com.bumptech.glide.d_2.y, with this object as the last argument.
 */
package app.coroutine;

import app.reflection.MutableObjectRef;
import coroutine.context.ContinuationRef;
import coroutine.impl.ContinuationBase;
import z9.p_2;

// Continuation types
public final class CollectContinuation extends ContinuationBase {
    public Object result;
    public int label;
    public p_2 flow;
    public MutableObjectRef collector;
    public ParentRef parent;
    
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is added, so the low bits of label survive the resume.
        this.label |= Integer.MIN_VALUE;
        return com.bumptech.glide.d_2.y(null, null, this);
    }
    
    public CollectContinuation(ContinuationRef completion) {
        super(completion);
    }
}
