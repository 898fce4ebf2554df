package comparators;

import app.files.PendingDelete;

import java.util.Comparator;

/**
 * Merged comparator picked by kind. Kind 12 orders the similar-photo finder's dated images
 * (PendingDelete) by the time they were taken, oldest first.
 */
public final class SortComparator implements Comparator<Object> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Long.compare(((PendingDelete) first).dateModified, ((PendingDelete) second).dateModified);
    }
}
