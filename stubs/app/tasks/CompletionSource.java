// Stand-in for play-services' TaskCompletionSource (not served here): keeps the result or the error it is given.
package app.tasks;

public final class CompletionSource {
    public Object result;
    public Exception error;

    public void setResult(Object value) {
        result = value;
    }

    public void setError(Exception exception) {
        error = exception;
    }
}
