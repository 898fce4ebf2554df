// Stand-in for androidx.arch.core's ArchTaskExecutor: one instance, delegating to the main-thread
// executor.
package app.executor;

public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();

    public final MainThreadExecutor delegate = new MainThreadExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }
}
