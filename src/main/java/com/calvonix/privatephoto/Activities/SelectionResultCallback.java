/*
 * Serves as both the activity-result callback and a completion listener for
 * Selection_Image_Activity. onActivityResult reads the result code. onResult reads the pager's
 * current position and checks whether the list fragment's second display item is a MediaItem.
 * Neither method changes the activity.
 */
package com.calvonix.privatephoto.Activities;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.viewpager.widget.ViewPager;

import callbacks.CompletionListener;
import app.gallery.MediaGalleryFragment;
import model.MediaItem;

import java.util.ArrayList;

public final class SelectionResultCallback implements CompletionListener, ActivityResultCallback {
    public final Selection_Image_Activity activity;

    public SelectionResultCallback(Selection_Image_Activity activity2) {
        activity = activity2;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The cast requires an ActivityResult, and any other type throws ClassCastException.
        ActivityResult activityResult = (ActivityResult) obj;
        int resultCode = activityResult.getResultCode();
    }

    @Override
    public void onResult(Object obj) {
        Selection_Image_Activity activity = this.activity;
        ((ViewPager) activity.binding.viewPager)
                .getCurrentItem();
        MediaGalleryFragment mediaGalleryFragment = activity
                .listFragment;
        if (mediaGalleryFragment != null) {
            ArrayList displayItems = mediaGalleryFragment.displayItems;
            // The empty check guards the list, but get(1) needs at least two items. With exactly
            // one item, the IndexOutOfBoundsException is caught below.
            if (displayItems != null && !displayItems.isEmpty()) {
                try {
                    boolean z2 = activity.listFragment.displayItems
                            .get(1) instanceof MediaItem;
                } catch (Exception e) {
                    // fillInStackTrace only refreshes the exception's trace. The error is neither
                    // rethrown nor reported.
                    e.fillInStackTrace();
                }
            }
        }
    }
}
