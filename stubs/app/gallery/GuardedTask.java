// Stand-in for datatransport's scheduler critical section (datatransport is not served here): persists
// nothing.
package app.gallery;

public final class GuardedTask implements Runnable {
    public final Object runner;
    public final Object context;
    public final Object event;
    public final int kind;

    public GuardedTask(Object runner, Object context, Object event, int kind) {
        this.runner = runner;
        this.context = context;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
