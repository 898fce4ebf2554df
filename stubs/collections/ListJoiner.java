// Stand-in for Guava's Iterators helper (bundled copy, renamed): the error for an iterator that has
// more elements than expected.
package collections;

import java.util.Iterator;

public final class ListJoiner {
    private ListJoiner() {
    }

    public static IllegalArgumentException unexpectedElement(Iterator iterator) {
        StringBuilder sb = new StringBuilder("expected one element but was: <");
        for (int i = 0; i < 5 && iterator.hasNext(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(iterator.next());
        }
        if (iterator.hasNext()) {
            sb.append(", ...");
        }
        return new IllegalArgumentException(sb.append('>').toString());
    }
}
