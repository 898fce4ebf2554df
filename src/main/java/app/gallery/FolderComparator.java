/*
 * Orders folder DateHeader entries by the owner FolderFragment's sortMode and sortAscending
 * fields. Both fields are read on every compare, so changing them changes the next sort without a
 * new comparator.
 */
package app.gallery;

import model.DateHeader;

import java.util.Comparator;

public final class FolderComparator implements Comparator {

    public final int mode;
    public final FolderFragment owner;

    public FolderComparator(FolderFragment folderFragment, int mode) {
        this.mode = mode;
        this.owner = folderFragment;
    }

    @Override
    public final int compare(Object first, Object second) {
        // Both branches compute the same ordering; the mode only selects which branch runs.
        int mode = this.mode;
        DateHeader header = (DateHeader) first;
        DateHeader other = (DateHeader) second;
        switch (mode) {
            case 0: {
                FolderFragment folderFragment = this.owner;
                int sortMode = folderFragment.sortMode;
                // sortMode 0 compares titles ignoring case, 1 compares item counts and 2 compares
                // lastModified. Any other value orders by lastModified, newest first, whatever
                // sortAscending is. With sortAscending true the operands are swapped: counts 3 and
                // 5 give Integer.compare(5, 3) = 1, which puts the 5-item folder first.
                return sortMode == 0 ? folderFragment.sortAscending ? other.title.compareToIgnoreCase(header.title) : header.title.compareToIgnoreCase(other.title) : sortMode == 1 ? folderFragment.sortAscending ? Integer.compare(other.items.size(), header.items.size()) : Integer.compare(header.items.size(), other.items.size()) : sortMode == 2 ? folderFragment.sortAscending ? Long.compare(other.lastModified, header.lastModified) : Long.compare(header.lastModified, other.lastModified) : Long.compare(other.lastModified, header.lastModified);
            }
            default: {
                FolderFragment folderFragment = this.owner;
                int sortMode = folderFragment.sortMode;
                return sortMode == 0 ? folderFragment.sortAscending ? other.title.compareToIgnoreCase(header.title) : header.title.compareToIgnoreCase(other.title) : sortMode == 1 ? folderFragment.sortAscending ? Integer.compare(other.items.size(), header.items.size()) : Integer.compare(header.items.size(), other.items.size()) : sortMode == 2 ? folderFragment.sortAscending ? Long.compare(other.lastModified, header.lastModified) : Long.compare(header.lastModified, other.lastModified) : Long.compare(other.lastModified, header.lastModified);
            }
        }
    }
}
