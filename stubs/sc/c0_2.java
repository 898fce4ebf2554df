// Stand-in for Guava's ImmutableSet.Builder implementation under its obfuscated name.
package sc;

public class c0_2 extends t_2 {
}
