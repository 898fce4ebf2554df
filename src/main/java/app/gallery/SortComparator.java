/*
 * Supplies one comparator for several screens; the mode picks the target's type and which of its
 * sort fields are read. For media items, sort field 0 compares names ignoring case and 1 compares
 * dateModified. Any other value sorts newest first and ignores the direction flag.
 */
package app.gallery;

import com.calvonix.privatephoto.Activities.Folder_Image_activity;

import model.MediaItem;
import app.ui.ItemSizer;

import java.util.Comparator;

/**
 * Sorts media items by name or by modified time, as set on the target;
 * mode 3 instead orders any objects by their size from an {@link ItemSizer},
 * largest first.
 */
public final class SortComparator implements Comparator {

    /** Selects the target type and which of its sort settings are read. */
    public final int mode;
    /** The screen, or the sizer in mode 3, whose settings are read at compare time. */
    public final Object target;

    public SortComparator(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public int compare(Object o1, Object o2) {
        switch (mode) {
            case 0: {
                MediaItem media1 = (MediaItem) o1;
                MediaItem media2 = (MediaItem) o2;
                PhotoGalleryFragment f = (PhotoGalleryFragment) target;
                if (f.viewMode == 0) {
                    // When the flag is true the operands are swapped, giving descending order. For
                    // example, "apple" against "Banana" gives a negative compareToIgnoreCase
                    // result, so apple comes first unless the flag is set.
                    return f.showImages ? media2.name.compareToIgnoreCase(media1.name) : media1.name.compareToIgnoreCase(media2.name);
                } else if (f.viewMode == 1) {
                    // Long.compare avoids overflow from subtracting the two times. With the flag
                    // set, a newer dateModified sorts first.
                    return f.showImages ? Long.compare(media2.dateModified, media1.dateModified) : Long.compare(media1.dateModified, media2.dateModified);
                } else {
                    // Any other viewMode ignores showImages and always puts the newest item first.
                    return Long.compare(media2.dateModified, media1.dateModified);
                }
            }
            case 1: {
                MediaItem media1 = (MediaItem) o1;
                MediaItem media2 = (MediaItem) o2;
                MediaGalleryFragment f = (MediaGalleryFragment) target;
                // Same rules as mode 0, read from savedViewMode and savedShowThumbs.
                if (f.savedViewMode == 0) {
                    return f.savedShowThumbs ? media2.name.compareToIgnoreCase(media1.name) : media1.name.compareToIgnoreCase(media2.name);
                } else if (f.savedViewMode == 1) {
                    return f.savedShowThumbs ? Long.compare(media2.dateModified, media1.dateModified) : Long.compare(media1.dateModified, media2.dateModified);
                } else {
                    return Long.compare(media2.dateModified, media1.dateModified);
                }
            }
            case 2: {
                MediaItem media1 = (MediaItem) o1;
                MediaItem media2 = (MediaItem) o2;
                MediaListFragment f = (MediaListFragment) target;
                // Same rules again, read from viewMode and refreshEnabled.
                if (f.viewMode == 0) {
                    return f.refreshEnabled ? media2.name.compareToIgnoreCase(media1.name) : media1.name.compareToIgnoreCase(media2.name);
                } else if (f.viewMode == 1) {
                    return f.refreshEnabled ? Long.compare(media2.dateModified, media1.dateModified) : Long.compare(media1.dateModified, media2.dateModified);
                } else {
                    return Long.compare(media2.dateModified, media1.dateModified);
                }
            }
            case 3: {
                ItemSizer g = (ItemSizer) target;
                // Subtracting o1's size from o2's puts larger sizes first. Sizes 5 and 9 give 9 -
                // 5 = 4, so the item of size 5 sorts after the item of size 9.
                return g.sizeOf(o2) - g.sizeOf(o1);
            }
            // Modes 4 and above, and negative modes, read sortOrder and sortDescending from
            // Folder_Image_activity with the same rules.
            default: {
                MediaItem media1 = (MediaItem) o1;
                MediaItem media2 = (MediaItem) o2;
                Folder_Image_activity f = (Folder_Image_activity) target;
                if (f.sortOrder == 0) {
                    return f.sortDescending ? media2.name.compareToIgnoreCase(media1.name) : media1.name.compareToIgnoreCase(media2.name);
                } else if (f.sortOrder == 1) {
                    return f.sortDescending ? Long.compare(media2.dateModified, media1.dateModified) : Long.compare(media1.dateModified, media2.dateModified);
                } else {
                    return Long.compare(media2.dateModified, media1.dateModified);
                }
            }
        }
    }
}
