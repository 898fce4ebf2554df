package app.ui;

/** Gives the size SortComparator mode 3 orders items by. */
public interface ItemSizer {
    int sizeOf(Object item);
}
