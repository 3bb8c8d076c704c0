/*
 * Adapts a plain Runnable into a scheduler task that carries a submission time and a task context,
 * and runs the block directly when the scheduler calls run().
 */
package app.scheduler;

import coroutines.ReviewResults;

import tasks.TaskContext;

public final class RunnableTask extends SchedulerTask {
    public final Runnable block;

    public RunnableTask(Runnable BlocksRunnable, long BlocksPreferenceStore, TaskContext BlocksTaskContext) {
        super(BlocksPreferenceStore, BlocksTaskContext);
        this.block = BlocksRunnable;
    }

    @Override
    public final void run() {
        try {
            this.block.run();
        } finally {
            this.taskContext.getClass();
        }
    }

    @Override
    public final String toString() {
        // Produces text such as Task[Worker@1a2b, 1000, ctx], built from the block's simple class
        // name, its hex address, the time and the context.
        return "Task[" + this.block.getClass().getSimpleName() + "@" + ReviewResults.hexAddress(this.block) + ", " + this.submissionTime + ", " + this.taskContext + "]";
    }
}
