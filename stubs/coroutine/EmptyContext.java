// Stand-in for Kotlin's EmptyCoroutineContext under a renamed name.
package coroutine;

public final class EmptyContext implements ElementContext {
    public static final EmptyContext instance = new EmptyContext();
}
