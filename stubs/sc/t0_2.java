// Stand-in for Guava's RegularImmutableSet under its obfuscated name: the empty set.
package sc;

public class t0_2 extends d0_2 {
    public static final t0_2 A = new t0_2();
}
