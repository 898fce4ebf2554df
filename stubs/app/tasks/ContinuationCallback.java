// Stand-in for play-services' SuccessContinuation-style callback run against a task.
package app.tasks;

public interface ContinuationCallback {
    Object runCallable(Task task) throws Exception;
}
