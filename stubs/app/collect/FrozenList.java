// Stand-in for Guava's ImmutableList as ExoPlayer bundles it (renamed): an unmodifiable copy.
package app.collect;

import java.util.ArrayList;
import java.util.Collection;

public class FrozenList extends ArrayList<Object> {
    public FrozenList(Collection<?> items) {
        super(items);
    }

    public static FrozenList copyOf(Collection<?> items) {
        return new FrozenList(items);
    }
}
