/*
 * Callable whose mode picks one of three steps over a MediaListFragment's shared item lists. Any
 * mode other than 0 or 1 refills allItems by scanning images and then videos. Mode 0 filters
 * allItems into scannedItems according to sortOrder and then regroups. Mode 1 only regroups. Each
 * branch returns true, and all results are written into the fragment's lists in place.
 */
package app.gallery;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import model.MediaItem;

public final class FolderLoadTask implements Callable {

	public final int mode;
	public final MediaListFragment fragment;

	public FolderLoadTask(MediaListFragment startFragment, int mode) {
		this.mode = mode;
		this.fragment = startFragment;
	}

	@Override
	public final Object call() {

		switch (mode) {
			case 0:
				MediaListFragment frag = fragment;
				// Both derived lists are emptied first, so running it again does not append
				// duplicates of earlier results.
				frag.scannedItems.clear();
				frag.displayItems.clear();

				// Here sortOrder acts as a media filter. A value of 0 keeps every item, 1 keeps
				// only non-videos, 2 keeps only videos, and any other value keeps everything as
				// well.
				int mode = frag.sortOrder;
				ArrayList<MediaItem> allItems;
				if (mode == 0) {
					allItems = frag.allItems;
					frag.scannedItems.addAll(allItems);
				} else if (mode == 1) {
					allItems = frag.allItems;
					for (MediaItem item : allItems) {
						boolean isVideo = item.isVideo;
						if (!isVideo) {
							frag.scannedItems.add(item);
						}
					}
				} else if (mode == 2) {
					allItems = frag.allItems;
					for (MediaItem item : allItems) {
						boolean isVideo = item.isVideo;
						if (isVideo) {
							frag.scannedItems.add(item);
						}
					}
				} else {
					allItems = frag.allItems;
					frag.scannedItems.addAll(allItems);
				}

				// Grouping always works from the freshly filtered scannedItems.
				frag.groupByDate();
				return true;

			case 1:
				MediaListFragment f2 = fragment;
				f2.groupByDate();
				return true;

			default:
				MediaListFragment f3 = fragment;
				f3.allItems.clear();
				// Scan errors are swallowed. If scanImages throws, scanVideos still runs, but
				// allItems may hold only part of the images.
				try {
					f3.scanImages();
				} catch (Exception e) {
					// ignore
				}
				try {
					f3.scanVideos();
				} catch (Exception e) {
					// ignore
				}
				return true;
		}
	}
}
