// Stand-in for a bundled library's holder of the executor its work is queued on (BackgroundTask kind 20).
package presenter;

public class PresenterHolder {
    public final Object executor;

    public PresenterHolder(Object executor) {
        this.executor = executor;
    }
}
