// Stand-in for the ads SDK's internal error listener that the bundled ads code implements under
// this name. It only declares the callback.
package app.connection;

public interface ErrorLogger {
    void onError(Throwable error);
}
