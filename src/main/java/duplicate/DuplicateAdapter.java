/*
 * Shows each duplicate group as a row with previews of its first two paths and a checkbox, and
 * tracks which rows are checked. Checkbox state is kept per position in checkedStates and the
 * checked positions in selectedPositions; the SelectionCheckListener attached on bind writes both,
 * and getSelectedGroups maps those positions back to groups. Positions index groups directly, so
 * code that removes groups must also clear both selection stores, as the delete click handler
 * does.
 */
package duplicate;

import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import app.gallery.actions.ActionHandler;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import com.google.android.material.imageview.ShapeableImageView;
import com.calvonix.privatephoto.Duplicate.Duplicate_Activity;
import com.calvonix.privatephoto.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

import model.DuplicateGroup;

public final class DuplicateAdapter extends RecyclerView.Adapter
{
    /**
     * May be null; when set, selection changes show or hide a view in its target activity.
     */
    public ActionHandler activityCallback;
    public final Duplicate_Activity activity;
    /**
     * Restores each checkbox on rebind, while selectedPositions keeps the order rows were checked
     * in and drives getSelectedGroups.
     */
    public final SparseBooleanArray checkedStates;
    public final ArrayList groups;
    /**
     * Replaced with a new list on every getSelectedGroups call.
     */
    public ArrayList selectedGroups;
    public final ArrayList selectedPositions;
    
    /**
     * The groups list is stored, not copied, so removals through groups change the list the caller
     * holds.
     */
    public DuplicateAdapter(final Duplicate_Activity activity, final ArrayList groups) {
        this.selectedPositions = new ArrayList();
        this.checkedStates = new SparseBooleanArray();
        this.activity = activity;
        this.groups = groups;
    }
    
    @Override
    public final int getItemCount() {
        return this.groups.size();
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder p_2, final int n) {
        final DuplicateViewHolder duplicateViewHolder = (DuplicateViewHolder)p_2;
        final DuplicateGroup duplicateGroup = (DuplicateGroup)this.groups.get(n);
        final ArrayList paths = duplicateGroup.paths;
        // A group with one path loads only the first preview; a group with none loads neither.
        if (paths.size() > 0) {
            final RequestManager requestManager = Glide.with(this.activity);
            final File file = new File((String)paths.get(0));
            requestManager.load(file).into(duplicateViewHolder.firstImage);
        }
        if (paths.size() > 1) {
            final RequestManager requestManager = Glide.with(this.activity);
            final File file = new File((String)paths.get(1));
            requestManager.load(file).into(duplicateViewHolder.secondImage);
        }
        // The old listener is removed before setChecked, so restoring a recycled row's state
        // cannot fire the previous position's listener and change the selection.
        duplicateViewHolder.selectBox.setOnCheckedChangeListener(null);
        duplicateViewHolder.selectBox.setChecked(this.checkedStates.get(n, false));
        final SelectionCheckListener selectionCheckListener = new SelectionCheckListener(this, n);
        duplicateViewHolder.selectBox.setOnCheckedChangeListener(selectionCheckListener);
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int n) {
        final View inflate = LayoutInflater.from(this.activity).inflate(R.layout.item_gallery_duplicate, viewGroup, false);
        final DuplicateViewHolder duplicateViewHolder = new DuplicateViewHolder(inflate);
        duplicateViewHolder.firstImage = (ShapeableImageView)inflate.findViewById(R.id.image_view_1);
        duplicateViewHolder.secondImage = (ShapeableImageView)inflate.findViewById(R.id.image_view_2);
        duplicateViewHolder.selectBox = (CheckBox)inflate.findViewById(R.id.selectAllImageView);
        return duplicateViewHolder;
    }
    
    public final ArrayList getSelectedGroups() {
        // Groups come back in the order their rows were checked: checking rows 3 then 0 returns
        // group 3 first and then group 0.
        this.selectedGroups = new ArrayList();
        final Iterator<Integer> iterator = this.selectedPositions.iterator();
        while (iterator.hasNext()) {
            this.selectedGroups.add((DuplicateGroup)this.groups.get(iterator.next()));
        }
        return this.selectedGroups;
    }
}
