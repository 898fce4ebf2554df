/*
 * Handles two buttons of the duplicate screen, chosen by mode: 0 goes back, and any other value
 * deletes the extra copies in every selected group. Each copy that still exists is deleted from
 * disk and its row is removed from the MediaStore images table, matched on its _data path. The
 * selected groups are then dropped from the adapter, its selection is cleared and the list is
 * redrawn.
 */
package duplicate;

import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calvonix.privatephoto.Duplicate.Duplicate_Activity;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import model.DuplicateGroup;

public final class DuplicateClickListener implements View.OnClickListener
{
    public final Duplicate_Activity activity;
    public final int mode;
    
    public DuplicateClickListener(final Duplicate_Activity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (this.mode) {
            case 0: {
                this.activity.onBackPressed();
                return;
            }
            default: {
                final Duplicate_Activity activity = this.activity;
                final Iterator<DuplicateGroup> iterator = activity.adapter.getSelectedGroups().iterator();
                while (iterator.hasNext()) {
                    // The first path of a group is the one kept; only its copies are deleted.
                    final ArrayList groupPaths = iterator.next().paths;
                    // subList(1, size) is empty for a group with one path, so such a group loses
                    // nothing.
                    final Iterator<String> iterator2 = groupPaths.subList(1, groupPaths.size()).iterator();
                    while (iterator2.hasNext()) {
                        final File file = new File(iterator2.next());
                        // The MediaStore row is deleted whenever the file existed, whatever
                        // file.delete() returned.
                        if (file.exists()) {
                            file.delete();
                            activity.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_data = ?", new String[]{file.getPath()});
                        }
                    }
                }
                final DuplicateAdapter adapter = activity.adapter;
                // The selected groups must be rebuilt here, before selectedPositions is cleared,
                // or removeAll would have nothing to remove.
                final ArrayList selectedGroups = adapter.getSelectedGroups();
                adapter.groups.removeAll(selectedGroups);
                adapter.selectedPositions.clear();
                adapter.checkedStates.clear();
                adapter.notifyDataSetChanged();
                // Visibility is only ever set to VISIBLE here; an empty list does not hide the
                // view.
                if (!activity.items.isEmpty()) {
                    ((RecyclerView)activity.binding.sizeView).setVisibility(View.VISIBLE);
                }
            }
        }
    }
}
