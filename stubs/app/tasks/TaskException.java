// Stand-in for play-services' RuntimeExecutionException: wraps a task's failure.
package app.tasks;

public class TaskException extends RuntimeException {
    public TaskException(Throwable cause) {
        super(cause);
    }
}
