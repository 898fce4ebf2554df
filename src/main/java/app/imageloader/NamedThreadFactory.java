/*
 * Names threads from a prefix, a process-wide pool number and a per-factory thread count, and
 * creates each one as a non-daemon thread at a fixed priority.
 */
package app.imageloader;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import app.text.StringBuilders;

public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Shared by all factories, and each constructor takes the next value, so the first two
     * factories built get pool numbers 1 and 2.
     */
    public static final AtomicInteger POOL_COUNTER = new AtomicInteger(1);
    public final AtomicInteger threadCounter;
    public final int priority;
    public final ThreadGroup group;
    public final String namePrefix;

    public NamedThreadFactory(int priority, String name) {
        this.threadCounter = new AtomicInteger(1);
        this.priority = priority;
        this.group = Thread.currentThread().getThreadGroup();
        this.namePrefix = StringBuilders.of(name)
                .append(POOL_COUNTER.getAndIncrement())
                .append("-thread-")
                .toString();
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        String threadName = this.namePrefix + this.threadCounter.getAndIncrement();

        Thread thread = new Thread(this.group, runnable, threadName, 0L);
        // A new thread inherits daemon status from the thread that creates it; clearing it means
        // these threads keep the JVM running.
        if (thread.isDaemon()) {
            thread.setDaemon(false);
        }

        thread.setPriority(this.priority);
        return thread;
    }
}
