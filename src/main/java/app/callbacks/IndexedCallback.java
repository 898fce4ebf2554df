package app.callbacks;

import android.content.Intent;

import ads.ContinueCallback;

import app.gallery.MediaListFragment;
import app.webkit.compat.DispatchAdapter;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;

/**
 * Continues a grid tap after the interstitial. kind 5 opens the viewer at index for the grid of
 * the owner DispatchAdapter (a MediaListFragment); the items are already in
 * AppConstants.mediaItems.
 */
public final class IndexedCallback implements ContinueCallback {
    public final Object owner;
    public final int index;
    public final int kind;

    public IndexedCallback(Object owner, int index, int kind) {
        this.owner = owner;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onContinue() {
        MediaListFragment fragment = (MediaListFragment) ((DispatchAdapter) owner).target;
        fragment.startActivity(new Intent(fragment.requireContext(), Show_ImageActivity.class).putExtra("pos", index));
    }
}
