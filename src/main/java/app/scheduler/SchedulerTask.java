/*
 * The base for scheduled work: a Runnable carrying a mutable submission time and task context,
 * which subclasses set through the constructor.
 */
package app.scheduler;

import tasks.TaskContext;

public abstract class SchedulerTask implements Runnable {
    public long submissionTime;
    public TaskContext taskContext;

    public SchedulerTask(long BlocksPreferenceStore, TaskContext BlocksTaskContext) {
        this.submissionTime = BlocksPreferenceStore;
        this.taskContext = BlocksTaskContext;
    }
}
