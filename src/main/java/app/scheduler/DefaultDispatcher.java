/*
 * A singleton coroutine dispatcher that sends each block to the shared scheduler held by
 * DefaultSchedulerHolder, tagged with the default task context.
 */
package app.scheduler;

import coroutine.context.CoroutineContext;

import coroutines.CoroutineDispatcher;

import dispatchers.LimitingDispatcher;

import tasks.TaskContext;

public final class DefaultDispatcher extends CoroutineDispatcher {
    public static final DefaultDispatcher instance = new DefaultDispatcher();

    @Override
    public final void dispatch(CoroutineContext BlocksDataStoreKey, Runnable BlocksOperator) {
        SchedulerDispatcher schedulerDispatcher = DefaultSchedulerHolder.dispatcher;
        TaskContext taskContext = SchedulerDefaults.taskContext;
        // The last argument false marks a normal dispatch; dispatchYield passes true for the same
        // submission.
        schedulerDispatcher.scheduler.submit(BlocksOperator, taskContext, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext BlocksDataStoreKey, Runnable BlocksOperator) {
        SchedulerDispatcher schedulerDispatcher = DefaultSchedulerHolder.dispatcher;
        TaskContext taskContext = SchedulerDefaults.taskContext;
        schedulerDispatcher.scheduler.submit(BlocksOperator, taskContext, true);
    }

    public final CoroutineDispatcher withParallelism(int parallelism) {
        com.bumptech.glide.c_2.i(parallelism);
        // A limit at or above MAX_POOL_SIZE cannot restrict the pool further, so this dispatcher
        // is returned unchanged. A smaller limit gets a LimitingDispatcher that wraps this one.
        if (parallelism >= SchedulerDefaults.MAX_POOL_SIZE) {
            return this;
        }
        com.bumptech.glide.c_2.i(parallelism);
        return new LimitingDispatcher(this, parallelism);
    }
}
