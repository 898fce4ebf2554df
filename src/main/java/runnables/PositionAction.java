package runnables;

import android.content.Intent;

import ads.ContinueCallback;

import app.analytics.task.DispatchHolder;
import app.gallery.MediaGalleryFragment;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;

/**
 * Continues a grid tap after the interstitial. kind 4 opens the viewer at position for the grid
 * of the owner DispatchHolder (a MediaGalleryFragment); the items are already in
 * AppConstants.mediaItems.
 */
public final class PositionAction implements ContinueCallback {
    public final Object owner;
    public final int position;
    public final int kind;

    public PositionAction(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onContinue() {
        MediaGalleryFragment fragment = (MediaGalleryFragment) ((DispatchHolder) owner).target;
        fragment.startActivity(new Intent(fragment.requireContext(), Show_ImageActivity.class).putExtra("pos", position));
    }
}
