// Stand-in for Kotlin's CoroutineContext.Key under a renamed name: only the type.
package coroutine;

public interface ContextKey {
}
