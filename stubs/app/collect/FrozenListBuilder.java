// Stand-in for Guava's ImmutableList.Builder as ExoPlayer bundles it (renamed): builds from what was added.
package app.collect;

import java.util.ArrayList;

public final class FrozenListBuilder {
    public final ArrayList<Object> items = new ArrayList<>();

    public FrozenArrayList build() {
        return new FrozenArrayList(items);
    }
}
