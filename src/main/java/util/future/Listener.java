/*
 * Node of a singly linked list pairing a task with the executor that runs it. next is mutable for
 * chaining, and EMPTY holds null for both.
 */
package util.future;

import executors.TaskExecutor;

import java.util.concurrent.Executor;

import tasks.PendingTask;

public final class Listener {

    public static final Listener EMPTY = new Listener(null, null);

    public final Runnable task;

    public final Executor executor;

    public Listener next;

    public Listener(PendingTask task, TaskExecutor executor) {
        this.task = task;
        this.executor = executor;
    }
}
