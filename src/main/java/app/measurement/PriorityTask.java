/*
 * A FutureTask that the scheduler's queue can order. Each task takes a number from the shared
 * TaskScheduler.taskCounter when created, and compareTo sorts first by isBackground and then by
 * that number. Among tasks with the same flag, the earlier-created one runs first. A failure
 * inside a task is logged under a label before it is stored as the future's exception.
 */
package app.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask extends FutureTask implements Comparable {

    public final TaskScheduler owner;
    /**
     * Field initializers run before the constructor body, so the overflow check there sees the
     * number already taken.
     */
    public final long index = TaskScheduler.taskCounter.getAndIncrement();
    public final String threadName;
    public final boolean isBackground;

    public PriorityTask(TaskScheduler taskScheduler, Runnable runnable, boolean isBackground, String threadName) {
        super(runnable, (Object) null);
        this.owner = taskScheduler;
        this.threadName = threadName;
        this.isBackground = isBackground;
        if (this.index == Long.MAX_VALUE) {
            taskScheduler.getLogger().error.logMessage("Tasks index overflow");
        }
    }

    public PriorityTask(TaskScheduler taskScheduler, Callable callable, boolean isBackground) {
        super(callable);
        this.owner = taskScheduler;
        this.threadName = "Task exception on worker thread";
        this.isBackground = isBackground;
        if (this.index == Long.MAX_VALUE) {
            taskScheduler.getLogger().error.logMessage("Tasks index overflow");
        }
    }


    // Flagged tasks come first, then tasks in submission order
    @Override
    public final int compareTo(Object other) {
        PriorityTask priorityTask = (PriorityTask) other;
        boolean otherFlag = priorityTask.isBackground;
        boolean ownFlag = this.isBackground;
        // Example: a flagged task numbered 7 sorts ahead of an unflagged task numbered 5.
        if (ownFlag != otherFlag) {
            return ownFlag ? -1 : 1;
        }
        long otherIndex = priorityTask.index;
        long ownIndex = this.index;
        if (ownIndex < otherIndex) {
            return -1;
        }
        if (ownIndex > otherIndex) {
            return 1;
        }
        // Reached when a task is compared with itself or with another task holding the same
        // number; a warning is logged and the two are treated as equal.
        this.owner.getLogger().warning.logValue(Long.valueOf(ownIndex), "Two tasks share the same index. index");
        return 0;
    }


    @Override
    public final void setException(Throwable throwable) {
        // threadName is the label logged with the throwable; the Callable constructor fixes it,
        // and the Runnable constructor takes it from the caller.
        this.owner.getLogger().error.logValue(throwable, this.threadName);
        super.setException(throwable);
    }
}
