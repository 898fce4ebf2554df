// Stand-in for kotlin's EmptyCoroutineContext as handed to the error handler.
package app.coroutine;

public final class EmptyContext {
    public static final EmptyContext INSTANCE = new EmptyContext();

    private EmptyContext() {
    }
}
