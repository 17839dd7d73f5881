/*
 * Fixed ring of 128 slots for ScheduledTasks. Producer and consumer counters only grow and are
 * masked with 127 to pick a slot. offerTask adds at the producer end, pollTask takes from the
 * consumer end, and stealTask empties one chosen slot without moving either counter.
 * blockingTasksInBuffer counts queued tasks whose context mode is 1, and it changes with each add
 * or removal of such a task.
 */
package dispatch;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class TaskQueue {
    public static final AtomicIntegerFieldUpdater blockingTasksInBufferUpdater;
    public static final AtomicIntegerFieldUpdater consumerIndexUpdater;
    public static final AtomicReferenceFieldUpdater lastScheduledTaskUpdater;
    public static final AtomicIntegerFieldUpdater producerIndexUpdater;
    private volatile int blockingTasksInBuffer;
    private volatile int consumerIndex;
    private volatile Object lastScheduledTask;
    private volatile int producerIndex;
    public final AtomicReferenceArray buffer = new AtomicReferenceArray(128);

    static {
        lastScheduledTaskUpdater = AtomicReferenceFieldUpdater.newUpdater(TaskQueue.class, Object.class, "lastScheduledTask");
        producerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "producerIndex");
        consumerIndexUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "consumerIndex");
        blockingTasksInBufferUpdater = AtomicIntegerFieldUpdater.newUpdater(TaskQueue.class, "blockingTasksInBuffer");
    }

    public final ScheduledTask offerTask(ScheduledTask node) {
        AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = producerIndexUpdater;
        // Full at 127 queued tasks, one fewer than the slots. For example, producer 130 and
        // consumer 3 differ by 127, so the task is handed back unqueued; a null return means it
        // was stored.
        if (atomicIntegerFieldUpdater.get(this) - consumerIndexUpdater.get(this) == 127) {
            return node;
        }
        if (node.taskContext.mode == 1) {
            blockingTasksInBufferUpdater.incrementAndGet(this);
        }
        int localIndex = atomicIntegerFieldUpdater.get(this) & 127;
        // pollTask may have claimed this slot's older index without having cleared it yet, so wait
        // until the slot is empty.
        while (this.buffer.get(localIndex) != null) {
            Thread.yield();
        }
        this.buffer.lazySet(localIndex, node);
        // The counter rises only after the slot is set, so a consumer that sees the new count
        // finds the task in place.
        atomicIntegerFieldUpdater.incrementAndGet(this);
        return null;
    }

    public final ScheduledTask pollTask() {
        while (true) {
            AtomicIntegerFieldUpdater atomicIntegerFieldUpdater = consumerIndexUpdater;
            int currentConsumerIndex = atomicIntegerFieldUpdater.get(this);
            if (currentConsumerIndex - producerIndexUpdater.get(this) == 0) {
                return null;
            }
            int index = currentConsumerIndex & 127;
            if (atomicIntegerFieldUpdater.compareAndSet(this, currentConsumerIndex, currentConsumerIndex + 1)) {
                ScheduledTask swap = (ScheduledTask) this.buffer.getAndSet(index, null);
                // Null means stealTask already emptied this slot; the index stays consumed and the
                // loop moves on.
                if (swap != null) {
                    if (swap.taskContext.mode == 1) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return swap;
                }
            }
        }
    }

    /**
     * Takes the task at stealingIndex masked with 127, but only when its mode-1 status equals
     * stealFirst. It returns null if the slot is empty, the kind differs, or another thread took
     * the task first.
     */
    public final ScheduledTask stealTask(int stealingIndex, boolean stealFirst) {
        int localIndex = stealingIndex & 127;
        ScheduledTask result = (ScheduledTask) this.buffer.get(localIndex);
        if (result != null && (result.taskContext.mode == 1) == stealFirst) {
            do {
                if (this.buffer.compareAndSet(localIndex, result, null)) {
                    if (stealFirst) {
                        blockingTasksInBufferUpdater.decrementAndGet(this);
                    }
                    return result;
                }
            } while (this.buffer.get(localIndex) == result);
            return null;
        }
        return null;
    }
}
