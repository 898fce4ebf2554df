package app.gallery;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import java.util.ArrayList;

import app.model.DateHeader;
import app.model.SortChangedEvent;
import re.m_2;

/**
 * Positive button of the exclude dialog. position must still index the album in folders when
 * clicked.
 */
public final class ExcludeFolderClickListener implements DialogInterface.OnClickListener {
    public final int position;
    public final FolderFragment albumFragment;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FolderFragment folderFragment = this.albumFragment;
        folderFragment.getClass();
        dialogInterface.dismiss();
        ArrayList excludeFolders = new ArrayList(folderFragment.preferences.getExcludedFolders());
        // The path is read before the entry is removed by position.
        String albumPath = ((DateHeader) folderFragment.folders.get(this.position)).path;
        // Keeps the stored exclude list free of duplicates.
        if (!excludeFolders.contains(albumPath)) {
            excludeFolders.add(albumPath);
        }
        SharedPreferences.Editor editor = folderFragment.preferences.sharedPreferences.edit();
        editor.putString("pref_ExcludeFolder_list", new m_2().e(excludeFolders));
        editor.apply();
        folderFragment.folders.remove(this.position);
        androidx.recyclerview.widget.g_2 adapter = folderFragment.folderAdapter;
        if (adapter != null) {
            adapter.d();
        } else {
            folderFragment.setupAdapter();
        }
        // allFolders is searched by path because position only indexes folders.
        for (DateHeader album : (ArrayList<DateHeader>) folderFragment.allFolders) {
            if (album.path.equals(albumPath)) {
                folderFragment.allFolders.remove(album);
                // Breaking right after remove avoids a ConcurrentModificationException from the
                // for-each iterator.
                break;
            }
        }
        // Posted last, after the preferences and both lists are updated.
        ng.a_2.r().o(new SortChangedEvent());
    }

    public ExcludeFolderClickListener(FolderFragment albumFragment, int i) {
        this.albumFragment = albumFragment;
        this.position = i;
    }
}
