/*
 * Keeps one row's selection in the adapter in step with its checkbox. Checking adds the position
 * to selectedPositions and marks it true in checkedStates; unchecking removes it and marks it
 * false. Then, if the adapter has an activityCallback, a view in that activity is shown while any
 * row is selected and hidden when none is.
 */
package duplicate;

import android.view.View;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatImageView;

import app.gallery.actions.ActionHandler;

import com.calvonix.privatephoto.Duplicate.Duplicate_Activity;

import java.util.ArrayList;
import java.util.Objects;

public final class SelectionCheckListener implements CompoundButton.OnCheckedChangeListener
{
    public final DuplicateAdapter adapter;
    public final int position;
    
    public SelectionCheckListener(final DuplicateAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        final int position = this.position;
        final DuplicateAdapter adapter = this.adapter;
        if (isChecked) {
            adapter.selectedPositions.add(Integer.valueOf(position));
            adapter.checkedStates.put(position, true);
        }
        else {
            // Integer.valueOf selects remove(Object), which removes the position by value;
            // remove(int) would delete whatever entry sits at that index.
            adapter.selectedPositions.remove(Integer.valueOf(position));
            adapter.checkedStates.put(position, false);
        }
        final ActionHandler activityCallback = adapter.activityCallback;
        if (activityCallback != null) {
            final ArrayList list = adapter.selectedPositions;
            // target is cast to Duplicate_Activity, so the callback must wrap that activity or
            // this cast throws.
            final Duplicate_Activity duplicate_Activity = (Duplicate_Activity)activityCallback.target;
            if (list != null && !list.isEmpty()) {
                ((AppCompatImageView)duplicate_Activity.binding.filePathView).setVisibility(View.VISIBLE);
            }
            else {
                ((AppCompatImageView)duplicate_Activity.binding.filePathView).setVisibility(View.GONE);
            }
        }
        Objects.toString(adapter.selectedPositions);
    }
}
