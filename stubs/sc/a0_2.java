// Stand-in for Guava's Ints helper (bundled in the player code) under its obfuscated name: a list
// of the given values.
package sc;

import java.util.Collection;

public final class a0_2 {
    private a0_2() {
    }

    public static n0_2 w(Object values) {
        n0_2 list = new n0_2();
        if (values instanceof Collection) {
            list.addAll((Collection) values);
        } else if (values instanceof int[]) {
            for (int value : (int[]) values) {
                list.add(value);
            }
        }
        return list;
    }
}
