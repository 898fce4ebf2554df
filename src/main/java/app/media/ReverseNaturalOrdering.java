/*
 * Shared comparator that orders Comparable values from largest to smallest by swapping the
 * operands of compareTo.
 */
package app.media;

import java.io.Serializable;

public final class ReverseNaturalOrdering extends OrderingBase implements Serializable {
    public static final ReverseNaturalOrdering INSTANCE = new ReverseNaturalOrdering();

    @Override
    public final int compare(Object obj, Object other) {
        Comparable comparable = (Comparable) obj;
        Comparable otherComparable = (Comparable) other;

        // Throws NullPointerException when the first argument is null.
        comparable.getClass();

        // The same reference returns 0 at once; otherwise compare(1, 2) returns 2.compareTo(1),
        // which is positive, so 2 sorts first.
        if (comparable != otherComparable) {
            return otherComparable.compareTo(comparable);
        } else {
            return 0;
        }
    }

    @Override
    public final String toString() {
        return "Ordering.natural().reverse()";
    }
}
