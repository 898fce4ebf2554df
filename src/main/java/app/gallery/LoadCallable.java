/*
 * Runs one of three list-building jobs for a PhotoGalleryFragment, chosen by kind, and every job
 * returns Boolean true. Kind 1 clears allItems and queries images and videos into it. Kind 0 only
 * regroups by date. Any other kind rebuilds sortedItems from allItems according to sortMode, then
 * groups by date. call() switches no threads itself, so the fragment's lists are changed on
 * whatever thread runs the Callable.
 */
package app.gallery;

import model.MediaItem;

import java.util.Iterator;
import java.util.concurrent.Callable;

public final class LoadCallable implements Callable
{

    public final int kind;

    public final PhotoGalleryFragment fragment;

    public LoadCallable(final PhotoGalleryFragment fragment, int k)
    {
        kind = k;

        this.fragment = fragment;
    }

    // build image/video list
    final Boolean loadMedia()
    {
        fragment.allItems.clear();
        // Any exception from the queries is swallowed. allItems then keeps whatever was added
        // before the failure, and the method still reports true.
        try
        {
            // If the fragment is not added, allItems stays empty after the clear.
            if(fragment.isAdded())
            {
                fragment.queryImages();
                fragment.queryVideos();
            }
        }
        catch(Exception ignored)
        {
        }

        return true;
    }

    // Filters by sort mode: 1 keeps photos, 2 keeps videos, anything else keeps all
    final Boolean filterMedia()
    {
        // Both derived lists are emptied first, so neither keeps entries from an earlier pass.
        fragment.sortedItems.clear();
        fragment.displayItems.clear();

        if(fragment.sortMode == 0)
        {
            fragment.sortedItems.addAll(fragment.allItems);
        }
        else if(fragment.sortMode == 1)
        {
            Iterator<MediaItem> iterator = fragment.allItems.iterator();

            while (iterator.hasNext()) {
                MediaItem mediaItem = (MediaItem) iterator.next();
                // For example, with sortMode 1 and allItems holding [photo A, video B, photo C],
                // sortedItems becomes [A, C], in the same order.
                if (!mediaItem.isVideo) {
                    fragment.sortedItems.add(mediaItem);
                }
            }
        }
        else
        {
            if(fragment.sortMode == 2)
            {
                Iterator<MediaItem> iterator = fragment.allItems.iterator();

                while (iterator.hasNext())
                {
                    MediaItem mediaItem = (MediaItem) iterator.next();
                    if(mediaItem.isVideo)
                    {
                        fragment.sortedItems.add(mediaItem);
                    }
                }
            }
            else
            {
                fragment.sortedItems.addAll(fragment.allItems);
            }
        }

        // Grouping runs for every sortMode, including the fall-through that keeps all items.
        fragment.groupByDate();

        return true;
    }

    final Boolean regroup()
    {
        fragment.groupByDate();
        return true;
    }

    @Override
    final public Object call()
    {
        // The Boolean results are boxed constants, so the caller learns only that the job
        // finished, not whether anything loaded.
        switch (kind)
        {
            case 0:
                return this.regroup();

            case 1:
                return this.loadMedia();

            default:
                return this.filterMedia();
        }
    }
}
