/*
 * A base dispatcher that owns one CoroutineScheduler built from the constructor's four values.
 * Both dispatch paths forward the block to that scheduler, differing only in the yield flag and
 * the trailing int.
 */
package app.scheduler;

import coroutine.context.CoroutineContext;

import coroutines.ExecutorCoroutineDispatcher;

public abstract class SchedulerDispatcher extends ExecutorCoroutineDispatcher {
    public final CoroutineScheduler scheduler;

    public SchedulerDispatcher(int BlocksDispatcher, int BlocksRunnable, long BlocksTaskBuffer, String BlocksRepairLogger) {
        this.scheduler = new CoroutineScheduler(BlocksDispatcher, BlocksRunnable, BlocksTaskBuffer, BlocksRepairLogger);
    }

    @Override
    public final void dispatch(CoroutineContext BlocksDataStoreKey, Runnable BlocksOperator) {
        // Yield is false here and true in dispatchYield; the values 6 and 2 are passed through
        // unchanged.
        CoroutineScheduler.dispatch(this.scheduler, BlocksOperator, false, 6);
    }

    @Override
    public final void dispatchYield(CoroutineContext BlocksDataStoreKey, Runnable BlocksOperator) {
        CoroutineScheduler.dispatch(this.scheduler, BlocksOperator, true, 2);
    }
}
