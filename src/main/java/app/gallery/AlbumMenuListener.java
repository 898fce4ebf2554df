/*
 * Handles three album menu actions for a folder list and, in a second role, delivers a media-item
 * change to a player listener. Pinning flips the pinned flag on the entry at position and updates
 * the saved list of pinned paths. It then re-sorts and refreshes the visible list, copies the flag
 * to the entry with the same path in allFolders, and re-sorts that list too. Slideshow copies the
 * album's items into the shared AppConstants.mediaItems list and starts the viewer at index 0.
 * Exclude only opens a confirmation dialog; ExcludeFolderClickListener does the removal when its
 * positive button is pressed.
 */
package app.gallery;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;
import com.calvonix.privatephoto.R;

import java.util.ArrayList;
import java.util.Collections;

import app.sort.ListComparator;
import app.files.AppConstants;
import model.DateHeader;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import app.menu.MenuItemClickHandler;
import serialization.WebViewResult;

/**
 * As a menu listener, album is a FolderFragment and position indexes its folders list. In the
 * other role, album is passed unchanged to the listener as an ExoPlayer MediaItem.
 */
public final class AlbumMenuListener implements MenuItemClickHandler, ListenerSet.Event<Player.Listener> {
    /**
     * Typed as Object because it holds a FolderFragment in the menu role and a MediaItem in the
     * player role; each method's cast assumes the matching use of the constructor.
     */
    public final Object album;
    /**
     * In the menu role this is an index into folderFragment.folders, looked up again on each
     * folders.get call rather than held as an entry.
     */
    public final int position;

    @Override
    public void invoke(Player.Listener listener) {
        // The cast throws ClassCastException if this instance was built with a FolderFragment;
        // position is passed as the second argument.
        listener.onMediaItemTransition((MediaItem) this.album, this.position);
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        Object album = this.album;
        FolderFragment folderFragment = (FolderFragment) album;
        folderFragment.getClass();
        if (menuItem.getItemId() == R.id.galleryMenuPinAlbum) {
            // The stored pinned list is copied so it can be edited here and written back whole at
            // the end of this branch.
            ArrayList pinnedAlbums = new ArrayList(folderFragment.preferences.getPinnedAlbums());
            // The current flag sets the direction of the toggle: a pinned album has its path
            // removed and its flag cleared, otherwise the path is added and the flag set.
            if (((DateHeader) folderFragment.folders.get(this.position)).pinned) {
                // ArrayList.remove(Object) drops only the first equal path.
                pinnedAlbums.remove(((DateHeader) folderFragment.folders.get(this.position)).path);
                ((DateHeader) folderFragment.folders.get(this.position)).pinned = false;
            } else {
                pinnedAlbums.add(((DateHeader) folderFragment.folders.get(this.position)).path);
                ((DateHeader) folderFragment.folders.get(this.position)).pinned = true;
            }
            // Fetched after the toggle but before sorting, so album1 still refers to the changed
            // entry even after the sort moves it to another index.
            DateHeader album1 = (DateHeader) folderFragment.folders.get(this.position);
            // Pinning sorts with comparator ListComparator(3), while unpinning falls back to the fragment's
            // normal sort.
            if (album1.pinned) {
                Collections.sort(folderFragment.folders, new ListComparator(3));
            } else {
                folderFragment.sortLists();
            }
            // A null adapter means the list is not bound yet, so setupAdapter builds it in place
            // of a refresh.
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = folderFragment.folderAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            } else {
                folderFragment.setupAdapter();
            }
            // allFolders holds its own entries, matched by path; only the first match gets the new
            // flag, and then the loop stops.
            for (DateHeader album3 : (ArrayList<DateHeader>) folderFragment.allFolders) {
                if (album3.path.equals(album1.path)) {
                    album3.pinned = album1.pinned;
                    break;
                }
            }
            // allFolders is sorted with comparator 4 whichever way the pin went.
            Collections.sort(folderFragment.allFolders, new ListComparator(4));
            SharedPreferences.Editor edit = folderFragment.preferences.prefs.edit();
            // The whole edited list is saved under pref_pin_album_list; apply updates the
            // in-memory preferences at once and writes to disk in the background.
            edit.putString("pref_pin_album_list", new WebViewResult().serialize(pinnedAlbums));
            edit.apply();
        } else if (menuItem.getItemId() == R.id.galleryMenuSlideshow) {
            // A new list is assigned to AppConstants.mediaItems, so entries from any earlier
            // slideshow are replaced, not added to.
            DateHeader album1 = (DateHeader) ((FolderFragment) album).folders.get(this.position);
            (AppConstants.mediaItems = new ArrayList<>()).addAll(album1.items);
            Intent intent = new Intent(folderFragment.getActivity(), Show_ImageActivity.class);
            // Starts at the first item, with the slideshow flag set and the private and favourite
            // flags cleared.
            intent.putExtra("pos", 0);
            intent.putExtra("IsPrivateList", false);
            intent.putExtra("IsFavList", false);
            intent.putExtra("IsShowSlideShow", true);
            folderFragment.startActivity(intent);
        } else if (menuItem.getItemId() == R.id.galleryMenuExcludeFolder) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(folderFragment.getActivity());
            alertDialog.setTitle(R.string.exclude_text_folder_string);
            alertDialog.setMessage(R.string.exclude_text_folder_msg_string);
            // Not cancelable, so back presses and outside touches leave it open; only the two
            // buttons close it.
            alertDialog.setCancelable(false);
            // The listener keeps the index, not the entry, and acts on whatever
            // folders.get(position) returns when the button is pressed.
            alertDialog.setPositiveButton(R.string.action_text_exclude_string, new ExcludeFolderClickListener(folderFragment, this.position));
            alertDialog.setNegativeButton(folderFragment.getString(R.string.action_txt_cancel_string), new DismissClickListener(0));
            AlertDialog pvAlertDialog = alertDialog.create();
            pvAlertDialog.show();
            // getButton is called after show because the dialog has no buttons before it is shown;
            // -2 and -1 are the negative and positive button ids.
            pvAlertDialog.getButton(-2).setTextColor(ContextCompat.getColor(folderFragment.getActivity(), R.color.gray_color));
            pvAlertDialog.getButton(-1).setTextColor(ContextCompat.getColor(folderFragment.getActivity(), R.color.color_app_color));
        }
    }

    public AlbumMenuListener(int position, Object album) {
        this.album = album;
        this.position = position;
    }
}
