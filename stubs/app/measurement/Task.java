// Stand-in for the Firebase measurement SDK's delayed runnable: execute is the work. Analytics
// records nothing, so schedule posts nothing.
package app.measurement;

public abstract class Task {
    public final ContextProvider host;

    public Task(ContextProvider host) {
        this.host = host;
    }

    public abstract void execute();

    public void schedule(long delayMillis) {
    }
}
