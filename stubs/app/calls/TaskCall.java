// Stand-in for play-services Tasks' call wrapper (not served here): a callable that makes a task.
package app.calls;

public interface TaskCall {
    Object call() throws Exception;
}
