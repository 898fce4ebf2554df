/*
 * Handles the result of a screen launched through the edit activity's launchers. On an OK result
 * it takes the returned image path, if there is one, and reloads the preview.
 */
package com.calvonix.privatephoto.ImageEdit;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;

public final class CropResultCallback implements ActivityResultCallback {
    public CropResultCallback(GlryImageEditActivity GlryImageEditActivity) {
        this.activity = GlryImageEditActivity;
    }

    /**
     * Edit activity whose imagePath and preview this callback updates.
     */
    public final GlryImageEditActivity activity;

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult activityResult = (ActivityResult) obj;
        boolean ignored = GlryImageEditActivity.assertionsDisabled;
        GlryImageEditActivity activity = this.activity;
        activity.getClass();
        // -1 is Activity.RESULT_OK, so a cancelled or failed result leaves the image untouched.
        if (activityResult.getResultCode() == -1) {
            Intent data = activityResult.getData();
            if (data != null) {
                String returnImagePath = data.getStringExtra("imagePath");
                // A result without the "imagePath" extra keeps the current path, but the preview
                // is still reloaded.
                if (returnImagePath != null) {
                    activity.imagePath = returnImagePath;
                }
                activity.loadImage();
            }
        }
    }
}
