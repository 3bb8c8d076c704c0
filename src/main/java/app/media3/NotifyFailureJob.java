/*
 * A coroutine body that reports failure by passing false to an optional callback. CopyFileJob
 * launches it on the IO dispatcher when copying throws.
 */
package app.media3;

import app.coroutines.SuspendState;

import base.UnitValue;

import coroutine.context.ContinuationRef;

import coroutinecore.CoroutineScopeRef;

import functions.Function2;
import functions.ResultCallback;

import suspend.SuspendLambdaBase;

public final class NotifyFailureJob extends SuspendLambdaBase implements Function2 {
    public final ResultCallback callback;

    public NotifyFailureJob(ResultCallback resultCallback, ContinuationRef continuationRef) {
        super(2, continuationRef);
        this.callback = resultCallback;
    }

    @Override // suspend.SuspendLambdaBase
    public final ContinuationRef create(Object obj, ContinuationRef continuationRef) {
        // The scope argument is not kept because the body only needs the callback.
        return new NotifyFailureJob(this.callback, continuationRef);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        NotifyFailureJob notifyFailureJob = (NotifyFailureJob) create((CoroutineScopeRef) obj, (ContinuationRef) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        // invoke runs the body at once, with Unit as the resume value, and returns Unit whatever
        // the body returns.
        notifyFailureJob.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override // suspend.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.l0(obj);
        ResultCallback resultCallback = this.callback;
        // A null callback makes the job a no-op that still completes normally.
        if (resultCallback != null) {
            resultCallback.invoke(Boolean.FALSE);
        }
        return UnitValue.INSTANCE;
    }
}
