// Stand-in for Guava's RegularImmutableList as ExoPlayer bundles it (renamed).
package app.collect;

import java.util.Collection;

public final class FrozenArrayList extends FrozenList {
    public FrozenArrayList(Collection<?> items) {
        super(items);
    }
}
