/*
 * A coroutine body that passes a stored Boolean to an optional callback. CopyFileJob launches it
 * with the copy result, so the callback may receive false as well as true.
 */
package app.media3;

import app.coroutines.SuspendState;

import base.UnitValue;

import coroutine.context.ContinuationRef;

import coroutinecore.CoroutineScopeRef;

import functions.Function2;
import functions.ResultCallback;

import suspend.SuspendLambdaBase;

public final class NotifySuccessJob extends SuspendLambdaBase implements Function2 {
    public final ResultCallback callback;
    public final boolean success;

    public NotifySuccessJob(ResultCallback resultCallback, boolean success, ContinuationRef continuationRef) {
        super(2, continuationRef);
        this.callback = resultCallback;
        this.success = success;
    }

    @Override // suspend.SuspendLambdaBase
    public final ContinuationRef create(Object obj, ContinuationRef continuationRef) {
        // The copy keeps both the callback and the flag and ignores the scope argument, so every
        // run reports the same value.
        return new NotifySuccessJob(this.callback, this.success, continuationRef);
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        NotifySuccessJob notifySuccessJob = (NotifySuccessJob) create((CoroutineScopeRef) obj, (ContinuationRef) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        notifySuccessJob.invokeSuspend(unitValue);
        // The body runs at once with Unit as its resume value, and invoke returns Unit regardless
        // of the body's result.
        return unitValue;
    }

    @Override // suspend.SuspendLambdaBase
    public final Object invokeSuspend(Object obj) {
        SuspendState suspendState = SuspendState.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.l0(obj);
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            // Boxing through Boolean.valueOf passes the stored flag unchanged, for example false
            // after a skipped copy.
            resultCallback.invoke(Boolean.valueOf(this.success));
        }
        return UnitValue.INSTANCE;
    }
}
