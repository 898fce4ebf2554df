// Stand-in for Kotlin's CoroutineContext under its obfuscated name (bundled coroutine internals):
// a minus b the key, d folds, f gets the element of a key, h adds a context.
package ai;

public interface i_2 {
    i_2 a(h_2 key);

    Object d(Object initial, ii.p_2 operation);

    g_2 f(h_2 key);

    i_2 h(i_2 context);
}
