// Stand-in for Firebase measurement's component base: the context it works in.
package app.measurement;

public abstract class Operation {
    public final Object context;

    public Operation(AppContext context) {
        this.context = context;
    }

    public abstract boolean shouldRetry();

    /** The scheduler that results are handed to. */
    public TaskScheduler getEventService() {
        return ((AppContext) context).scheduler;
    }
}
