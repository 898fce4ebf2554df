package app.gallery;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.MenuItem;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;
import com.calvonix.privatephoto.R;

import java.util.ArrayList;
import java.util.Collections;

import a8.d;
import app.files.AppConstants;
import app.model.DateHeader;
import k.g_2;
import k.h_2;
import m8.i_2;
import p0.b_2;
import r.p1_2;
import re.m_2;

/**
 * As a menu listener, album is a FolderFragment and position indexes its folders list. In the
 * other role, album is passed unchanged to the listener as a u6.q0_2.
 */
public final class AlbumMenuListener implements p1_2, i_2 {
    public final Object album;
    public final int position;

    @Override
    public void b(u6.j1_2 listener) {
        listener.M((u6.q0_2) this.album, this.position);
    }

    @Override
    public void onMenuItemClick(MenuItem menuItem) {
        Object album = this.album;
        FolderFragment folderFragment = (FolderFragment) album;
        folderFragment.getClass();
        if (menuItem.getItemId() == R.id.galleryMenuPinAlbum) {
            // The stored pinned list is copied, edited, and then written back as a whole.
            ArrayList pinnedAlbums = new ArrayList(folderFragment.preferences.getPinnedAlbums());
            // Toggles the pin. The album's path is added to or removed from the list, and its flag
            // is flipped to match.
            if (((DateHeader) folderFragment.folders.get(this.position)).pinned) {
                pinnedAlbums.remove(((DateHeader) folderFragment.folders.get(this.position)).path);
                ((DateHeader) folderFragment.folders.get(this.position)).pinned = false;
            } else {
                pinnedAlbums.add(((DateHeader) folderFragment.folders.get(this.position)).path);
                ((DateHeader) folderFragment.folders.get(this.position)).pinned = true;
            }
            // album1 is captured before sorting because position may refer to a different album
            // afterwards.
            DateHeader album1 = (DateHeader) folderFragment.folders.get(this.position);
            // Pinning sorts with comparator d(3), while unpinning falls back to the fragment's
            // normal sort.
            if (album1.pinned) {
                Collections.sort(folderFragment.folders, new d(3));
            } else {
                folderFragment.sortLists();
            }
            androidx.recyclerview.widget.g_2 adapter = folderFragment.folderAdapter;
            // Refreshes the existing adapter, or creates it if none exists yet.
            if (adapter != null) {
                adapter.d();
            } else {
                folderFragment.setupAdapter();
            }
            // Copies the new flag onto the first allFolders entry with the same path, then
            // re-sorts that list too.
            for (DateHeader album3 : (ArrayList<DateHeader>) folderFragment.allFolders) {
                if (album3.path.equals(album1.path)) {
                    album3.pinned = album1.pinned;
                    break;
                }
            }
            Collections.sort(folderFragment.allFolders, new d(4));
            SharedPreferences.Editor edit = folderFragment.preferences.sharedPreferences.edit();
            // The whole pinned list is serialized into one preference string. apply() writes it
            // asynchronously.
            edit.putString("pref_pin_album_list", new m_2().e(pinnedAlbums));
            edit.apply();
        } else if (menuItem.getItemId() == R.id.galleryMenuSlideshow) {
            DateHeader album1 = (DateHeader) ((FolderFragment) album).folders.get(this.position);
            (AppConstants.imageList = new ArrayList<>()).addAll(album1.items);
            Intent intent = new Intent(folderFragment.k(), Show_ImageActivity.class);
            intent.putExtra("pos", 0);
            intent.putExtra("IsPrivateList", false);
            intent.putExtra("IsFavList", false);
            intent.putExtra("IsShowSlideShow", true);
            folderFragment.U(intent);
        } else if (menuItem.getItemId() == R.id.galleryMenuExcludeFolder) {
            g_2 alertDialog = new g_2(folderFragment.k());
            alertDialog.c(R.string.exclude_text_folder_string);
            alertDialog.a(R.string.exclude_text_folder_msg_string);
            alertDialog.a.k = false;
            alertDialog.setPositiveButton(R.string.action_text_exclude_string, new ExcludeFolderClickListener(folderFragment, this.position));
            alertDialog.b(folderFragment.r(R.string.action_txt_cancel_string), new DismissClickListener(0));
            h_2 pvAlertDialog = alertDialog.create();
            pvAlertDialog.show();
            // -2 and -1 are the negative (cancel) and positive (exclude) button ids. Their colors
            // are set after show().
            pvAlertDialog.i(-2).setTextColor(b_2.a(folderFragment.k(), R.color.gray_color));
            pvAlertDialog.i(-1).setTextColor(b_2.a(folderFragment.k(), R.color.color_app_color));
        }
    }

    public AlbumMenuListener(int position, Object album) {
        this.album = album;
        this.position = position;
    }
}
