// Stand-in for Guava's active ComparisonChain (bundled copy): no difference found yet.
package app.media;

import java.util.Comparator;

public final class ComparisonChainBase extends ComparisonChain {
    /** The chain after one comparison: still active on 0, otherwise finished with that result. */
    public static ComparisonChain fromCompare(int result) {
        // Unlike Guava, which reuses two shared finished chains for -1 and 1, this stub creates a
        // new Finished for each decided comparison; the result values are the same.
        return result == 0 ? START : new Finished(result < 0 ? -1 : 1);
    }

    @Override
    public ComparisonChain compare(boolean left, boolean right) {
        return fromCompare(Boolean.compare(left, right));
    }

    @Override
    public ComparisonChain compareInt(int left, int right) {
        return fromCompare(Integer.compare(left, right));
    }

    @Override
    public ComparisonChain compareWith(Object left, Object right, Comparator comparator) {
        return fromCompare(comparator.compare(left, right));
    }

    @Override
    public int result() {
        return 0;
    }

    /** A chain whose result is decided. */
    private static final class Finished extends ComparisonChain {
        private final int result;

        Finished(int result) {
            this.result = result;
        }

        @Override
        public ComparisonChain compare(boolean left, boolean right) {
            return this;
        }

        @Override
        public ComparisonChain compareInt(int left, int right) {
            return this;
        }

        @Override
        public ComparisonChain compareWith(Object left, Object right, Comparator comparator) {
            return this;
        }

        @Override
        public int result() {
            return result;
        }
    }
}
