// Stand-in for the measurement script runtime's call context: the event name and its parameters.
package app.core;

public final class TaskContext {
    public String name;
    public Object parameters;
}
