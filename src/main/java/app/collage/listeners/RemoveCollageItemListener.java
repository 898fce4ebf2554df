/*
 * Removes one image from the collage gallery selection when its remove control is clicked. It
 * drops the panel item at the stored index from selectedImages, removes the item's view from the
 * container, and refreshes the labels.
 */
package app.collage.listeners;

import android.view.View;
import android.widget.LinearLayout;

import com.calvonix.privatephoto.Collage.CollageActivities.CollageGalleryActivity;

import app.media4.ItemStore;

public final class RemoveCollageItemListener implements View.OnClickListener {
    public final View itemView;
    public final CollageGalleryActivity activity;
    public final int index;
    public final ItemStore panel;

    public RemoveCollageItemListener(CollageGalleryActivity activity, ItemStore panel, int index, View itemView) {
        this.activity = activity;
        this.panel = panel;
        this.index = index;
        this.itemView = itemView;
    }

    @Override
    public final void onClick(View v) {
        CollageGalleryActivity activity = this.activity;
        // The index is fixed at construction. remove(Object) drops the first equal entry, or does
        // nothing if there is none.
        activity.selectedImages.remove(panel.items.get(this.index));
        ((LinearLayout)activity.binding.imageContainer).removeView(this.itemView);
        activity.updateLabels();
    }
}
