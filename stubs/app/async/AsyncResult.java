// Stand-in for play-services' Task as used by the bundled crash-reporting settings code: a result
// that is complete when made.
package app.async;

public class AsyncResult {
    public final Object result;

    public AsyncResult(Object result) {
        this.result = result;
    }
}
