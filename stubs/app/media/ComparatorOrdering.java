// Stand-in for Guava's ComparatorOrdering (bundled copy): an ordering from a comparator.
package app.media;

import java.util.Comparator;

public final class ComparatorOrdering extends Ordering {
    public final Comparator comparator;

    public ComparatorOrdering(Comparator comparator) {
        this.comparator = comparator;
    }

    @Override
    public int compare(Object left, Object right) {
        return comparator.compare(left, right);
    }
}
