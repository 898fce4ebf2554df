/*
 * Carries out a folder exclusion once the confirmation's positive button is pressed. It closes the
 * dialog and adds the folder path at position to the stored exclude list unless it is already
 * there. It then removes that entry from the visible folders list, refreshes or builds the
 * adapter, drops the first entry with the same path from allFolders, and pushes a SortChangedEvent
 * on the MultiHost bus.
 */
package app.gallery;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.ArrayList;

import model.DateHeader;
import model.SortChangedEvent;
import serialization.WebViewResult;

public final class ExcludeFolderClickListener implements DialogInterface.OnClickListener {
    public final int position;
    public final FolderFragment albumFragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FolderFragment folderFragment = this.albumFragment;
        folderFragment.getClass();
        dialogInterface.dismiss();
        ArrayList excludeFolders = new ArrayList(folderFragment.preferences.getExcludedFolders());
        // Read before folders.remove below, which shifts later entries down and would make
        // position point at a different folder.
        String albumPath = ((DateHeader) folderFragment.folders.get(this.position)).path;
        // The contains check keeps a path from being stored twice when the same folder is excluded
        // again.
        if (!excludeFolders.contains(albumPath)) {
            excludeFolders.add(albumPath);
        }
        SharedPreferences.Editor editor = folderFragment.preferences.prefs.edit();
        editor.putString("pref_ExcludeFolder_list", new WebViewResult().serialize(excludeFolders));
        editor.apply();
        folderFragment.folders.remove(this.position);
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = folderFragment.folderAdapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        } else {
            folderFragment.setupAdapter();
        }
        for (DateHeader album : (ArrayList<DateHeader>) folderFragment.allFolders) {
            if (album.path.equals(albumPath)) {
                // The removal is followed at once by break, so the for-each iterator is never
                // advanced after the list changes and no ConcurrentModificationException arises.
                folderFragment.allFolders.remove(album);
                break;
            }
        }
        app.media3.MultiHost.getInstance().push(new SortChangedEvent());
    }

    public ExcludeFolderClickListener(FolderFragment albumFragment, int i) {
        this.albumFragment = albumFragment;
        this.position = i;
    }
}
