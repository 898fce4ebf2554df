// Stand-in for ExoPlayer's FlagSet under its bundled name: the set of event ids delivered to a
// listener, built with a Builder.
package app.media;

import android.util.SparseBooleanArray;

public final class FileDateComparator {
    public final SparseBooleanArray flags;

    public FileDateComparator(SparseBooleanArray flags) {
        this.flags = flags;
    }

    public boolean contains(int flag) {
        return flags.get(flag);
    }

    /** Collects flags, then builds the set. */
    public static final class Builder {
        private SparseBooleanArray flags = new SparseBooleanArray();

        public void add(int flag) {
            flags.append(flag, true);
        }

        public FileDateComparator build() {
            FileDateComparator set = new FileDateComparator(flags);
            flags = new SparseBooleanArray();
            return set;
        }
    }
}
