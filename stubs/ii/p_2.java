// Stand-in for Kotlin's Function2 under its obfuscated name: f applies it.
package ii;

public interface p_2 {
    Object f(Object first, Object second);
}
