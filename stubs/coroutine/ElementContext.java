// Stand-in for Kotlin's CoroutineContext under a renamed name: only the type.
package coroutine;

public interface ElementContext {
}
