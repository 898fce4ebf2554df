// Stand-in for Guava's Ordering (shaded in the first commit): a Comparator.
package app.media;

import java.util.Comparator;

public abstract class OrderingBase implements Comparator {
}
