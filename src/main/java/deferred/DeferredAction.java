package deferred;

import android.content.Intent;

import com.calvonix.privatephoto.Activities.Folder_Image_activity;
import com.calvonix.privatephoto.Activities.Show_ImageActivity;

import ads.ContinueCallback;
import app.dispatch2.ActionDispatcher;
import app.files.AppConstants;
import shared.SharedMedia;

/**
 * A step held back until the interstitial gate lets it run. kind 19 opens the viewer from an album
 * screen (owner: the album's ActionDispatcher) at position.
 */
public final class DeferredAction implements ContinueCallback {
    public final Object owner;
    public final int position;
    public final int kind;

    public DeferredAction(Object owner, int position, int kind) {
        this.owner = owner;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onContinue() {
        Folder_Image_activity activity = (Folder_Image_activity) ((ActionDispatcher) owner).target;
        // The viewer reads its pages from AppConstants.mediaItems.
        AppConstants.mediaItems = SharedMedia.items;
        activity.startActivity(new Intent(activity, Show_ImageActivity.class).putExtra("pos", position));
    }
}
