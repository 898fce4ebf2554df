package app.sort;

import java.util.Comparator;

import model.DateHeader;

/**
 * Puts pinned albums before the others and keeps the order within each group (Collections.sort
 * is stable), so it runs after the album sort. kind names the list it sorts (1 and 3: the shown
 * albums, 2 and 4: all albums); every kind orders the same way.
 */
public final class ListComparator implements Comparator {
    public final int kind;

    public ListComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        return Boolean.compare(((DateHeader) second).pinned, ((DateHeader) first).pinned);
    }
}
