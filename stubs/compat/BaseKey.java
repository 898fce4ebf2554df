// Stand-in for the bundled coroutine-context key base (AbstractCoroutineContextKey-like): a plain
// key whose equality is identity.
package compat;

public class BaseKey {
}
