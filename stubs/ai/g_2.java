// Stand-in for Kotlin's CoroutineContext.Element under its obfuscated name: a context element and
// its key.
package ai;

public interface g_2 extends i_2 {
    h_2 getKey();
}
