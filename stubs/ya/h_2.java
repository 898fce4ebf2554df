// Stand-in for play-services' TaskCompletionSource (not served): keeps the result (b) or failure (a, c).
package ya;

public final class h_2 {
    public Object result;
    public Exception exception;

    public void b(Object result) {
        this.result = result;
    }

    public void a(Exception exception) {
        this.exception = exception;
    }

    public void c(Exception exception) {
        if (this.exception == null) {
            this.exception = exception;
        }
    }
}
