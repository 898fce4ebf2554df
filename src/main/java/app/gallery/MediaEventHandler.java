/*
 * Connects a MediaListFragment to events, task results and pull-to-refresh, and the constructor's
 * kind picks the branch in both d and b. The branches of d patch the fragment's allItems,
 * scannedItems and displayItems after files are copied, restored, renamed or deleted, then rebuild
 * or refresh the view. The branches of b take a background task's Boolean or Throwable and post
 * FragmentActionRunnable steps to the UI thread once the fragment is confirmed to be attached.
 * onRefresh ignores kind and starts a new asynchronous load.
 */
package app.gallery;

import android.app.Activity;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Objects;

import model.CopyJob;
import model.DeleteEvent;
import model.DeleteEvent2;
import model.DeleteEvent3;
import model.RestoredFile;
import model.FolderChangedEvent;
import model.MediaItem;
import model.MediaFilterEvent;
import model.FileRename;
import model.SortChangedEvent;
import model.ViewModeEvent;
import duplicate.DispatchRunnable;

public final class MediaEventHandler implements uj.b_2, mh.a_2, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

	public final int kind;
	public final MediaListFragment fragment;

	public MediaEventHandler(MediaListFragment fragment, int eventType) {
		kind = eventType;
		this.fragment = fragment;
	}

	@Override
	public void d(Object event) {

		switch (kind) {
			case 0:
				// The event's fields are not read; any MediaFilterEvent posts step 3 to the UI
				// thread.
				MediaFilterEvent refreshEvent = (MediaFilterEvent) event;
				MediaListFragment frag = fragment;
				if (frag.isAdded() && frag.getActivity() != null) {
					frag.requireActivity().runOnUiThread(new FragmentActionRunnable(frag, 3));
				}
				break;

			case 1:
				CopyJob job = (CopyJob) event;
				MediaListFragment ctx = fragment;
				ArrayList<String> movedPaths = job.paths;

				if (movedPaths != null && !movedPaths.isEmpty()) {
					ArrayList<String> pathList = job.paths;
					if (pathList == null) {
						pathList = new ArrayList<>();
					}

					// Removals are applied first in every case. New items are only built and the
					// lists reloaded when the destination directory exists.
					File dest = new File(job.destDir);
					ArrayList<String> removedPaths = job.removedItems;
					if (removedPaths != null && !removedPaths.isEmpty()) {
						ctx.removeFromLists(removedPaths);
					}

					if (dest.exists()) {
						for (int i = 0; i < pathList.size(); i++) {
							String path = pathList.get(i);
							File src = new File(path);
							// Paths whose file no longer exists are skipped without notice.
							if (src.exists()) {
								MediaItem item = new MediaItem();
								item.path = src.getPath();
								item.name = src.getName();
								File parent = src.getParentFile();
								// requireNonNull throws when the path has no parent directory, as
								// with a bare name such as "a.jpg".
								Objects.requireNonNull(parent);
								item.bucketName = parent.getName();
								item.dateModified = src.lastModified();
								String mime = URLConnection.guessContentTypeFromName(src.getPath());
								// The MIME type is guessed from the file extension alone. A null
								// guess, such as for an unknown extension, counts as not a video.
								boolean isVideo = mime != null && mime.startsWith("video");
								item.isVideo = isVideo;
								item.size = src.length();
								ctx.allItems.add(item);
							}
						}
						// loadAllMedia runs once after all the additions, not once per file.
						ctx.loadAllMedia();
					}
				}
				break;

			case 2:
				DeleteEvent3 delEvent = (DeleteEvent3) event;
				MediaListFragment delCtx = fragment;

				// removedPaths is read without a null check, so it has to be non-null whenever
				// filePairs is non-empty.
				if (!delEvent.filePairs.isEmpty()) {
					ArrayList<RestoredFile> ops = delEvent.filePairs;
					ArrayList<String> moved = delEvent.removedPaths;
					if (!moved.isEmpty()) {
						delCtx.removeFromLists(moved);
					}

					for (int i = 0; i < ops.size(); i++) {
						RestoredFile op = ops.get(i);
						// Each pair adds an item built from targetPath, but only when the files at
						// both sourcePath and targetPath exist.
						File dest = new File(op.sourcePath);
						if (dest.exists()) {
							File src = new File(op.targetPath);
							if (src.exists()) {
								MediaItem itm = new MediaItem();
								itm.path = src.getPath();
								itm.name = src.getName();
								File parent = src.getParentFile();
								Objects.requireNonNull(parent);
								itm.bucketName = parent.getName();
								itm.dateModified = src.lastModified();
								String mime = URLConnection.guessContentTypeFromName(src.getPath());
								boolean isVideo = mime != null && mime.startsWith("video");
								itm.isVideo = isVideo;
								itm.size = src.length();
								delCtx.allItems.add(itm);
							}
						}
					}
					// Unlike case 1, this reload runs even when no item was added.
					delCtx.loadAllMedia();
				}
				break;

			case 7:
				FolderChangedEvent fce = (FolderChangedEvent) event;
				MediaListFragment ctxFc = fragment;
				// Only type 0 clears the selection; other types do nothing here.
				if (fce.type == 0) {
					ctxFc.clearSelection();
				}
				break;

			case 8:
				ViewModeEvent ev = (ViewModeEvent) event;
				MediaListFragment ctxVm = fragment;
				ArrayList<FileRename> items = ev.moves;
				if (!items.isEmpty()) {
					for (FileRename iter : items) {
						File src = iter.oldFile;
						File dst = iter.newFile;

						// A rename is applied only when the new file exists on disk.
						if (dst.exists()) {
							// update display list
							for (int i = 0; i < ctxVm.displayItems.size(); i++) {
								if (ctxVm.displayItems.get(i) != null) {
									Object obj = ctxVm.displayItems.get(i);
									if (obj instanceof MediaItem) {
										MediaItem m = (MediaItem) obj;
										// Paths match case-insensitively, and only the first match
										// in each list changes. Both name and path are updated.
										if (m.path.equalsIgnoreCase(src.getPath())) {
											String pathNew = dst.getPath();
											m.path = pathNew;
											m.name = dst.getName();
											break;
										}
									}
								}
							}
							// update scanned list
							for (MediaItem m : (ArrayList<MediaItem>) ctxVm.scannedItems) {
								if (m.path.equalsIgnoreCase(src.getPath())) {
									String pathNew = dst.getPath();
									m.path = pathNew;
									m.name = dst.getName();
									break;
								}
							}
							// update all items list
							for (MediaItem m : (ArrayList<MediaItem>) ctxVm.allItems) {
								if (m.path.equalsIgnoreCase(src.getPath())) {
									String pathNew = dst.getPath();
									m.path = pathNew;
									m.name = dst.getName();
									break;
								}
							}
						}
					}

					// One UI refresh is posted after all renames, and only while the fragment is
					// still attached.
					if (ctxVm.isAdded() && ctxVm.getActivity() != null) {
						Activity act2 = ctxVm.requireActivity();
						FragmentActionRunnable r8 = new FragmentActionRunnable(ctxVm, 0);
						act2.runOnUiThread(r8);
					}
				}
				break;

			case 12:
				DeleteEvent2 de2 = (DeleteEvent2) event;
				MediaListFragment ctx12 = fragment;
				// A status of 0 leaves the lists untouched. Any other status removes the paths
				// from the lists and then passes them to removeItems.
				if (de2.status != 0) {
					ArrayList<String> removedList = de2.paths;
					if (removedList != null && !removedList.isEmpty()) {
						ctx12.removeFromLists(removedList);
						ctx12.removeItems(removedList);
					}
				}
				break;

			case 13:
				SortChangedEvent sce = (SortChangedEvent) event;
				MediaListFragment frag13 = fragment;
				// The event is cast but never read; the grid is always set to three columns before
				// setupRecycler rebuilds it.
				int colCount = 3;
				frag13.spanCount = colCount;
				frag13.setupRecycler();
				break;

			default:
				// Every kind not matched above, including the kinds handled in b, lands here and
				// casts the event to DeleteEvent.
				DeleteEvent de = (DeleteEvent) event;
				MediaListFragment ctxLast = fragment;
				ArrayList<String> lst = de.paths;

				if (lst != null && !lst.isEmpty()) {
					ArrayList<String> paths = de.paths;
					ctxLast.removeFromLists(paths);
					ctxLast.removeItems(paths);
				}
				break;
		}
	}

	@Override
	public void onRefresh() {
		MediaListFragment fragComplete = fragment;
		// Swipe-to-refresh triggers a full asynchronous reload, whatever kind this handler has.
		fragComplete.loadMediaAsync();
	}

	@Override
	public void b(Object result) {

		switch (kind) {
			case 3:
				Boolean resultB = (Boolean) result;
				MediaListFragment frag = fragment;
				if (frag.isAdded() && frag.getActivity() != null) {
					Activity act = frag.getActivity();
					// Steps 5 and 4 are posted in that order, and the UI thread runs them in the
					// same order.
					FragmentActionRunnable r1 = new FragmentActionRunnable(frag, 5);
					act.runOnUiThread(r1);
					FragmentActionRunnable r2 = new FragmentActionRunnable(frag, 4);
					act.runOnUiThread(r2);
				}
				break;

			case 4:
				final Throwable ex = (Throwable) result;
				androidx.fragment.app.Fragment ctx = fragment;
				if (ctx.isAdded() && ctx.getActivity() != null) {
					Activity ctxAct = ctx.requireActivity();
					// The Throwable is handed to DispatchRunnable with code 8, which handles it on
					// the UI thread.
					DispatchRunnable run = new DispatchRunnable(8, ctx, ex);
					ctxAct.runOnUiThread(run);
				}
				break;

			case 5:
				Boolean resB = (Boolean) result;
				MediaListFragment ctx5 = fragment;
				if (ctx5.isAdded() && ctx5.getActivity() != null) {
					Activity a5 = ctx5.getActivity();
					FragmentActionRunnable r5 = new FragmentActionRunnable(ctx5, 4);
					a5.runOnUiThread(r5);
				}
				break;

			case 6:
				final Throwable err = (Throwable) result;
				MediaListFragment c6 = fragment;
				if (c6.isAdded() && c6.getActivity() != null) {
					Activity a6 = c6.getActivity();
					FragmentActionRunnable rr = new FragmentActionRunnable(c6, 4);
					a6.runOnUiThread(rr);
				}
				break;

			case 10:
				final Throwable errorMsg = (Throwable) result;
				MediaListFragment mainUi = fragment;
				// Kind 10 and the default branch check only isAdded before calling
				// requireActivity, while the other kinds also check getActivity.
				if (mainUi.isAdded()) {
					Activity actF10 = mainUi.requireActivity();
					actF10.runOnUiThread(new FragmentActionRunnable(mainUi, 1));
				}
				break;

			default:
				final Boolean success = (Boolean) result;
				MediaListFragment frag1 = fragment;
				if (frag1.isAdded()) {
					Activity actF1 = frag1.requireActivity();
					// Posts step 2 and then step 1; both run on the UI thread in that order.
					actF1.runOnUiThread(new FragmentActionRunnable(frag1, 2));
					actF1.runOnUiThread(new FragmentActionRunnable(frag1, 1));
				}
				break;
		}
	}
}
