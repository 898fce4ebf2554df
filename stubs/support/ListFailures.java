// Stand-in for an androidx.core internal under a renamed name: the error for a list element that
// cannot be handled.
package support;

import java.util.List;

public final class ListFailures {
    public static RuntimeException forElement(int index, List list) {
        return new IllegalStateException("Unhandled element " + index + " of " + list.size());
    }
}
