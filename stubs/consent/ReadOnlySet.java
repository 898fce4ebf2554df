// Stand-in for Guava's ImmutableSet (shaded in the first commit): a set that cannot be changed;
// copyTo writes its elements into an array from index 0 and returns the count.
package consent;

import java.util.AbstractSet;

public abstract class ReadOnlySet extends AbstractSet {
    public abstract int copyTo(Object[] array);
}
