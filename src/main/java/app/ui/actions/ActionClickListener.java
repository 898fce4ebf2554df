/*
 * Handles row clicks for several lists. The behaviour is picked by the kind given at construction,
 * and target is cast to the type that behaviour expects, so a mismatched kind and target throws
 * ClassCastException. Kind 0 walks the folder browser held by a DeleteConfirmDialog, and kind 1
 * hands a picked path back from a PathPickerDialog. Kind 2 applies a choice from a player settings
 * list, kind 3 toggles or previews vault media, and any other kind starts an IndexedAction behind
 * an interstitial ad. Every kind reads index as the clicked row's adapter position.
 */
package app.ui.actions;

import android.view.View;

import k8.StyledPlayerControlView;
import app.analytics.task.DispatchHolder;
import app.dialogs.DeleteConfirmDialog;
import app.dialogs.PathPickerDialog;
import app.dialogs.PathPickerHost;
import app.dispatch2.FavoriteAdapter;
import app.gallery.actions.ActionHandler;
import app.holder.FolderAdapter;
import app.holders.DialogHolder;
import app.tasks.IndexedAction;
import com.calvonix.privatephoto.PrivateFav.FavoriteActivity;
import com.calvonix.privatephoto.PrivateFav.VaultActivity;
import ads.AdManager;
import app.files.AppConstants;

import java.util.ArrayList;
import java.util.Objects;

import k8.d0_2;

import model.DateHeader;
import app.model.FolderEntry;
import model.MediaItem;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * The object the click acts on; its real type depends on kind.
     */
    public final Object target;
    public final int index;
    /**
     * Selects the switch branch in onClick; values other than 0 to 3 fall to the default branch.
     */
    public final int kind;

    public ActionClickListener(Object target, int index, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                MultiTypeAdapter adapter = (MultiTypeAdapter) target;
                // For a folder list the adapter's icons field holds a DialogHolder, and that
                // holder's dialog owns the entries, path stack and adapter used below.
                DeleteConfirmDialog dialog = (DeleteConfirmDialog) ((DialogHolder) adapter.icons).dialog;
                ArrayList items = dialog.entries;
                int position = index;
                // the parent entry goes one folder up, any other entry opens its folder
                if (((FolderEntry) items.get(position)).isParent) {
                    // Example: with pathStack [/s, /s/A], a click on the parent pops /s/A and
                    // makes /s current. Because only one path then remains, no new parent entry is
                    // added, so the top folder never shows a way up.
                    ArrayList path = dialog.pathStack;
                    path.remove(path.size() - 1);
                    // The list is cleared before reloading so rows from the folder being left do
                    // not stay in it.
                    items.clear();
                    dialog.currentPath = (String) path.get(path.size() - 1);
                    if (path.size() > 1) {
                        items.add(new FolderEntry( 0));
                    }
                } else {
                    // Opening a folder pushes its path and starts the new list with a parent
                    // entry, so any opened folder can be left again.
                    dialog.currentPath = ((FolderEntry) items.get(position)).path;
                    dialog.pathStack.add(((FolderEntry) items.get(position)).path);
                    items.clear();
                    items.add(new FolderEntry( 0));
                }
                // Both branches end here: the dialog fills the cleared list for currentPath, then
                // the whole adapter is redrawn.
                dialog.loadFolder(dialog.currentPath);
                dialog.adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                FolderAdapter adapter = (FolderAdapter) target;
                PathPickerDialog picker = ((PathPickerHost) adapter.host).dialog;
                // The row's path is handed to the picker's listener before the picker is
                // dismissed, so the listener still runs while the dialog is open.
                String path = ((DateHeader) picker.items.get(index)).path;
                picker.listener.onSelected(path);
                picker.dismiss();
                return;
            }
            case 2: {
                d0_2 adapter = (d0_2) target;
                int current = adapter.f;
                int index = this.index;
                StyledPlayerControlView view2 = adapter.g;
                // Only a choice different from the one stored in f is passed on to
                // StyledPlayerControlView.a; picking the current entry again just closes w0.
                if (index != current) {
                    StyledPlayerControlView.a(view2, adapter.e[index]);
                }

                view2.w0.dismiss();
                return;
            }
            case 3: {
                FavoriteAdapter adapter = (FavoriteAdapter) target;
                ActionHandler handler = adapter.imageLoader;
                VaultActivity activity = (VaultActivity) handler.target;
                ArrayList list = activity.mediaList;
                // A null or empty list, an index past the end, and rows that are not MediaItem,
                // such as headers, all leave the click without effect.
                if (list != null && !list.isEmpty()) {
                    ArrayList list1 = activity.mediaList;
                    int i = index;
                    if (i < list1.size()) {
                        Object item = list1.get(i);
                        if (item instanceof MediaItem) {
                            MediaItem mediaItem = (MediaItem) item;
                            // In selection mode a tap only flips this item's selected flag, then
                            // refreshes the grid and the activity's view state.
                            if (mediaItem.selectionMode) {
                                mediaItem.selected = !mediaItem.selected;
                                activity.galleryAdapter.notifyDataSetChanged();
                                VaultActivity.updateViewState(activity);
                            } else {
                                // collect only the media items and find the clicked one's position among them
                                ArrayList list2 = new ArrayList();
                                // Example: for rows [header, item, item, header, item] and a click
                                // on row 4, list2 gets three items and index becomes 2. The
                                // clicked row passed the instanceof check, so index is always set
                                // by the loop.
                                int index = -1;
                                for (int j = 0; j < list1.size(); j++) {
                                    if (list1.get(j) instanceof MediaItem) {
                                        list2.add((MediaItem) list1.get(j));
                                        if (i == j) {
                                            index = list2.size() - 1;
                                        }
                                    }
                                }

                                // A fresh list replaces the shared AppConstants.previewList. The
                                // IndexedAction of kind 16 carries the handler and the filtered
                                // index into the interstitial call.
                                AppConstants.previewList = new ArrayList();
                                AppConstants.previewList.addAll(list2);
                                AdManager.showInterstitial(activity, new IndexedAction(handler, index, 16));
                            }
                        }
                    }
                }

                return;
            }
            default: {
                AdapterLink adapter = (AdapterLink) target;
                // The host is reached through the AdapterLink's parent FolderAdapter;
                // requireNonNull makes a null host fail here with NullPointerException, before any
                // ad call is made.
                DispatchHolder handler = (DispatchHolder) ((FolderAdapter) adapter.parent).host;
                Objects.requireNonNull(handler);
                IndexedAction action = new IndexedAction(handler, index, 15);
                AdManager.showInterstitial((FavoriteActivity) handler.target, action);
                return;
            }
        }
    }
}
