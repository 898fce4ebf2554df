package com.calvonix.privatephoto.Activities;

import androidx.activity.result.ActivityResult;
import androidx.viewpager.widget.ViewPager;

import callbacks.CompletionListener;
import app.gallery.MediaGalleryFragment;
import models.MediaItem;

import java.util.ArrayList;

public final class SelectionResultCallback implements CompletionListener, h.a_2 {
    public final Selection_Image_Activity activity;

    public SelectionResultCallback(Selection_Image_Activity activity2) {
        activity = activity2;
    }

    @Override
    public void c(Object obj) {
        // Expects an ActivityResult. Any other type throws ClassCastException.
        ActivityResult activityResult = (ActivityResult) obj;
        int resultCode = activityResult.getResultCode();
    }

    @Override
    public void onResult(Object obj) {
        Selection_Image_Activity activity = this.activity;
        ((ViewPager) activity.binding.viewPager)
                .getCurrentItem();
        MediaGalleryFragment mediaGalleryFragment = activity
                .galleryFragment;
        // galleryFragment may be null, and then nothing is read.
        if (mediaGalleryFragment != null) {
            ArrayList displayItems = mediaGalleryFragment.displayItems;
            // Index 1 needs at least two items. With one item get throws
            // IndexOutOfBoundsException, which the catch absorbs.
            if (displayItems != null && !displayItems.isEmpty()) {
                try {
                    boolean z2 = activity.galleryFragment.displayItems
                            .get(1) instanceof MediaItem;
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
        }
    }
}
