// Stand-in for Kotlin's CoroutineContext.Element under a renamed name: a context with a key.
package coroutine;

public interface ContextElement extends ElementContext {
    ContextKey getKey();
}
