// Stand-in for play-services' Continuation: makes the next task from a result.
package app.tasks;

public interface Continuation {
    Task then(Object value) throws Exception;
}
