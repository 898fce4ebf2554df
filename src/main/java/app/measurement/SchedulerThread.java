/*
 * Thread that drains a shared queue of PriorityTask items for a TaskScheduler. It starts work only
 * after taking a permit from the scheduler's semaphore. It runs tasks until the queue stays empty
 * through a wait of up to 30 seconds. It then ends, returning its permit and clearing the
 * scheduler's reference to it while holding the scheduler's lock.
 */
package app.measurement;

import android.os.Process;

import java.util.AbstractQueue;
import java.util.concurrent.BlockingQueue;

import app.common.Preconditions;
import app.text.ListJoiner;

public final class SchedulerThread extends Thread {

    public final TaskScheduler owner;
    /**
     * Guards terminate so the permit is released and the reference cleared only once, even though
     * both run's empty-queue exit and its finally block call it.
     */
    public boolean terminated = false;
    public final Object lock;
    public final AbstractQueue taskQueue;

    public SchedulerThread(TaskScheduler taskScheduler, String name, BlockingQueue blockingQueue) {
        this.owner = taskScheduler;
        Preconditions.checkNotNull(blockingQueue);
        this.lock = new Object();
        this.taskQueue = (AbstractQueue) blockingQueue;
        setName(name);
    }

    public final void handleInterrupt(InterruptedException interruptedException) {
        AppLogger logger = this.owner.getLogger();
        String name = getName();
        logger.notice.logValue(interruptedException, ListJoiner.concat(name, " was interrupted"));
    }

    public final void terminate() {
        synchronized (this.owner.lock) {
            if (!this.terminated) {
                // Releasing the permit lets another scheduler thread start, and notifyAll wakes
                // any thread waiting on the scheduler's lock.
                this.owner.threadSemaphore.release();
                this.owner.lock.notifyAll();
                TaskScheduler taskScheduler = this.owner;
                if (this == taskScheduler.workerThread) {
                    taskScheduler.workerThread = null;
                } else if (this == taskScheduler.networkThread) {
                    taskScheduler.networkThread = null;
                } else {
                    taskScheduler.getLogger().error.logMessage("Current scheduler thread is neither worker nor network");
                }
                this.terminated = true;
            }
        }
    }


    @Override
    public final void run() {
        // An interrupt while waiting for a permit is logged and the wait retried, so the loop
        // below never runs without a permit.
        boolean acquired = false;
        while (!acquired) {
            try {
                this.owner.threadSemaphore.acquire();
                acquired = true;
            } catch (InterruptedException e) {
                handleInterrupt(e);
            }
        }
        try {
            int myTid = Process.myTid();
            // Read once before the loop, so isBackground tasks run at the thread's starting
            // priority while other tasks run at priority 10.
            int threadPriority = Process.getThreadPriority(myTid);
            while (true) {
                PriorityTask priorityTask = (PriorityTask) this.taskQueue.poll();
                if (priorityTask != null) {
                    Process.setThreadPriority(priorityTask.isBackground ? threadPriority : 10);
                    priorityTask.run();
                } else {
                    synchronized (this.lock) {
                        // The recheck under this.lock skips the wait when a task arrived after the
                        // poll. A wait ended by an interrupt is logged and treated like a timeout.
                        if (this.taskQueue.peek() == null) {
                            this.owner.getClass();
                            try {
                                this.lock.wait(30000);
                            } catch (InterruptedException e) {
                                handleInterrupt(e);
                            }
                        }
                    }
                    // Stop once the queue is still empty after waiting
                    synchronized (this.owner.lock) {
                        if (this.taskQueue.peek() == null) {
                            terminate();
                            return;
                        }
                    }
                }
            }
        } finally {
            // Runs on every exit from the loop, including an exception, so the permit is still
            // returned; after the normal exit the terminated flag makes this call do nothing.
            terminate();
        }
    }
}
