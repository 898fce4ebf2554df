// Stand-in for Guava's ComparisonChain (bundled copy): compares field by field until one differs.
package app.media;

import java.util.Comparator;

public abstract class ComparisonChain {
    public static final ComparisonChainBase START = new ComparisonChainBase();

    /** false before true. */
    public abstract ComparisonChain compare(boolean left, boolean right);

    public abstract ComparisonChain compareInt(int left, int right);

    public abstract ComparisonChain compareWith(Object left, Object right, Comparator comparator);

    public abstract int result();
}
