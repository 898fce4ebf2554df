// Stand-in for Guava's NaturalOrdering (bundled copy).
package app.media;

public final class NaturalOrdering extends Ordering {
    public static final NaturalOrdering INSTANCE = new NaturalOrdering();

    @Override
    public int compare(Object left, Object right) {
        return ((Comparable) left).compareTo(right);
    }
}
