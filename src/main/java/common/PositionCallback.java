package common;

import android.content.Intent;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;

import ads.ContinueCallback;
import app.gallery.PhotoGalleryFragment;
import app.gallery.actions.ActionHandler;

/**
 * Continues a grid tap after the interstitial. kind 3 opens the viewer at position for the grid of
 * the owner ActionHandler (a PhotoGalleryFragment); the items are already in AppConstants.
 */
public final class PositionCallback implements ContinueCallback {
    public final Object owner;
    public final int position;
    public final int kind;

    public PositionCallback(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onContinue() {
        PhotoGalleryFragment fragment = (PhotoGalleryFragment) ((ActionHandler) owner).target;
        fragment.startActivity(new Intent(fragment.requireContext(), Show_ImageActivity.class).putExtra("pos", position));
    }
}
