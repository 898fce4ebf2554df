// Stand-in for a bundled library's queued task (kind 27 wraps a presenter holder) that BackgroundTask
// kind 20 hands to the holder's executor. Running it does nothing: the library is not part of the build.
package app.background;

public class QueuedTask implements Runnable {
    public final int kind;
    public final Object target;

    public QueuedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
    }
}
