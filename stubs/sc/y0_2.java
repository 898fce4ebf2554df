// Stand-in for Guava's SingletonImmutableSet under its obfuscated name.
package sc;

public class y0_2 extends d0_2 {
    public y0_2(Object value) {
        add(value);
    }
}
