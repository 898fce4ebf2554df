// Stand-in for Guava's ImmutableSet (bundled in the player code) under its obfuscated name.
package sc;

import java.util.Arrays;
import java.util.HashSet;

public class d0_2 extends HashSet {
    public static int t;

    public static d0_2 o(int count, Object[] values) {
        d0_2 set = new d0_2();
        set.addAll(Arrays.asList(values).subList(0, count));
        return set;
    }
}
