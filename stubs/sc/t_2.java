// Stand-in for Guava's ImmutableSet.Builder under its obfuscated name: the values (a), their count
// (b) and whether the array is shared (c).
package sc;

import java.util.Arrays;
import java.util.Collection;

public class t_2 {
    public Object[] a = new Object[4];
    public int b;
    public boolean c;

    /** addAll. */
    public void e(Collection values) {
        for (Object value : values) {
            c(value);
        }
    }

    /** add. */
    public void c(Object value) {
        if (b == a.length) {
            a = Arrays.copyOf(a, b * 2);
        }
        a[b++] = value;
    }
}
