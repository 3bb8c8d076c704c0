/*
 * A lock-free ring buffer of 128 slots holding scheduler tasks. producerIndex and consumerIndex
 * grow without bound and are masked with 127 to pick a slot. addLast appends without a
 * compare-and-set on producerIndex, while removeFirst and tryExtractAt claim tasks by
 * compare-and-set. blockingTasksInBuffer counts the queued tasks whose context mode is 1.
 */
package app.scheduler;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class WorkQueue {
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(WorkQueue.class, Object.class, "lastScheduledTask");
    public static final AtomicIntegerFieldUpdater producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "producerIndex");
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "consumerIndex");
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(WorkQueue.class, "blockingTasksInBuffer");
    private volatile int blockingTasksInBuffer;
    private volatile int consumerIndex;
    private volatile Object lastScheduledTask = null;
    private volatile int producerIndex;
    public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);

    // Returns the task itself when the buffer is full, otherwise null
    public final SchedulerTask addLast(SchedulerTask BlocksLifecycleRegistry) {
        // At most 127 tasks are outstanding at once; int subtraction keeps this difference correct
        // even after the indices overflow.
        if (producerIndexUpdater.get(this) - consumerIndexUpdater.get(this) == 127) {
            return BlocksLifecycleRegistry;
        }
        // The count rises before the task becomes visible, so a reader never sees a blocking task
        // that has not been counted.
        if (BlocksLifecycleRegistry.taskContext.mode == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(this);
        }
        // Example: a producerIndex of 130 maps to slot 2. The slot can still hold a task after
        // removeFirst has advanced consumerIndex but before its getAndSet has cleared the slot.
        int i = producerIndexUpdater.get(this) & 127;
        // Wait until a consumer has cleared the slot
        while (this.buffer.get(i) != null) {
            Thread.yield();
        }
        this.buffer.lazySet(i, BlocksLifecycleRegistry);
        // The slot is written before producerIndex is bumped, so a consumer that sees the new
        // index finds the task already in place.
        producerIndexUpdater.incrementAndGet(this);
        return null;
    }

    public final SchedulerTask removeFirst() {
        SchedulerTask blocksSchedulerTask;
        while (true) {
            int i = consumerIndexUpdater.get(this);
            if (i - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            int i2 = i & 127;
            // A failed compare-and-set means another consumer won, and the loop retries. A claimed
            // index whose slot is already null was emptied by tryExtractAt, so the loop moves on
            // to the next index.
            if (consumerIndexUpdater.compareAndSet(this, i, i + 1) && (blocksSchedulerTask = (SchedulerTask) this.buffer.getAndSet(i2, null)) != null) {
                if (blocksSchedulerTask.taskContext.mode == 1) {
                    blockingTasksInBufferUpdater.decrementAndGet(this);
                }
                return blocksSchedulerTask;
            }
        }
    }

    // Takes the task at the given index if its blocking mode matches
    public final SchedulerTask tryExtractAt(int BlocksInt, boolean BlocksBoolean) {
        int i = BlocksInt & 127;
        SchedulerTask schedulerTask = (SchedulerTask) this.buffer.get(i);
        // Only a task whose blocking status equals the flag is taken; otherwise null is returned
        // and the buffer is left untouched.
        if (schedulerTask != null && (schedulerTask.taskContext.mode == 1) == BlocksBoolean) {
            // Retries while the slot still holds this task, and returns null once another thread
            // has emptied or replaced it.
            while (!this.buffer.compareAndSet(i, schedulerTask, null)) {
                if (this.buffer.get(i) != schedulerTask) {
                    return null;
                }
            }
            // consumerIndex is not advanced here, so removeFirst later skips the emptied slot.
            if (BlocksBoolean) {
                blockingTasksInBufferUpdater.decrementAndGet(this);
            }
            return schedulerTask;
        }
        return null;
    }
}
