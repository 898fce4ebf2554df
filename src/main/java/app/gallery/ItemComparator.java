/*
 * Compares two MediaItem objects by name or modification date, using a key and direction fixed in
 * the constructor and never reading any fragment state.
 */
package app.gallery;

import model.MediaItem;

import java.util.Comparator;

public final class ItemComparator implements Comparator {

    /**
     * 0 compares names ignoring case and 1 compares dateModified; any other value ignores
     * descending.
     */
    public final int sortKey;
    /**
     * When true the operands are swapped: dates 10 and 20 give Long.compare(20, 10) = 1, so the
     * newer item sorts first.
     */
    public final boolean descending;

    public ItemComparator(int sortKey, boolean descending) {
        this.sortKey = sortKey;
        this.descending = descending;
    }

    @Override
    public final int compare(Object first, Object second) {
        MediaItem item = (MediaItem) first;
        MediaItem other = (MediaItem) second;
        int sortKey = this.sortKey;
        boolean descending = this.descending;
        // Sort key 0 orders by name, any other key by date; unknown keys fall back to newest first
        return sortKey == 0 ? descending ? other.name.compareToIgnoreCase(item.name) : item.name.compareToIgnoreCase(other.name) : sortKey == 1 ? descending ? Long.compare(other.dateModified, item.dateModified) : Long.compare(item.dateModified, other.dateModified) : Long.compare(other.dateModified, item.dateModified);
    }
}
