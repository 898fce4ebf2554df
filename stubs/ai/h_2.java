// Stand-in for Kotlin's CoroutineContext.Key under its obfuscated name: only the type.
package ai;

public interface h_2 {
}
