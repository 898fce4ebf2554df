// Stand-in for Guava's ReverseOrdering (bundled copy).
package app.media;

public final class ReverseOrdering extends Ordering {
    public final Ordering forward;

    /**
     * Unlike Guava, which throws NullPointerException for a null forward ordering, this stub
     * stores null.
     */
    public ReverseOrdering(Ordering forward) {
        this.forward = forward;
    }

    @Override
    public int compare(Object left, Object right) {
        return forward.compare(right, left);
    }
}
