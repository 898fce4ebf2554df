/*
 * Does list work for MediaGalleryFragment as a Callable that returns true in every mode, even when
 * loading throws.
 */
package app.gallery;

import model.MediaItem;

import java.util.concurrent.Callable;

/**
 * Background work of {@link MediaGalleryFragment}: mode 0 filters the items,
 * mode 1 reloads them, any other mode only regroups them.
 */
public final class FilterCallable implements Callable<Object> {

    public final MediaGalleryFragment activity;
    public final int mode;

    public FilterCallable(MediaGalleryFragment activity,
                   int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public Object call() {
        switch (mode) {
            case 0:
                // Both output lists are emptied first, so a repeated run rebuilds them instead of
                // appending duplicates.
                activity.sortedItems.clear();
                activity.displayItems.clear();
                // savedSortOrder 0 and any value outside 0 to 2 keep every item, 1 keeps
                // non-videos and 2 keeps videos. For example, two photos and one video with order
                // 2 leave one item in sortedItems.
                if (activity.savedSortOrder == 0) {
                    activity.sortedItems.addAll(activity.mediaItems);
                } else if (activity.savedSortOrder == 1) { // Images
                    for (MediaItem item : activity.mediaItems) {
                        if (!item.isVideo) activity.sortedItems.add(item);
                    }
                } else if (activity.savedSortOrder == 2) { // Videos
                    for (MediaItem item : activity.mediaItems) {
                        if (item.isVideo) activity.sortedItems.add(item);
                    }
                } else { // All
                    activity.sortedItems.addAll(activity.mediaItems);
                }
                activity.groupByDate();
                return true;
            case 1:
                activity.mediaItems.clear();
                // An exception in loadImages also skips loadVideos. It is swallowed, mediaItems
                // keeps whatever was already added, and the result is still true.
                try {
                    activity.loadImages();
                    activity.loadVideos();
                } catch (Exception ignored) {
                }
                return true;
            default:
                activity.groupByDate();
                return true;
        }
    }

}
