// Stand-in for a library task wrapper around its owner; kind says which.
package app.analytics.task;

public final class TaskWrapper {
    public final int kind;
    public final Object owner;

    public TaskWrapper(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
