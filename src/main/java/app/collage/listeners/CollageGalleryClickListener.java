/*
 * Routes clicks on the collage gallery screen: mode 0 acts as back, and any other mode prepares
 * the collage editor. Preparing the editor needs exactly six selected images. It reloads the
 * activity's templates and writes the selected paths, in order, into the frames of the first
 * template. It then packs the frame count, the frame flag, the template's position among templates
 * with the same frame count, and one path per frame into an Intent. The Intent goes to AdManager
 * inside a kind 0 TypedHolder, and that holder's onContinue starts the editor.
 */
package app.collage.listeners;

import ads.AdManager;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.calvonix.privatephoto.Collage.CollageActivities.CollageGalleryActivity;
import com.calvonix.privatephoto.Collage.CollageActivities.PhotoCollageActivity;
import com.calvonix.privatephoto.Collage.CollageTemplateCollageItemCollage;
import com.calvonix.privatephoto.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import frame.CollageFrameSpec;

/**
 * Click handler for the collage gallery screen: going back, or opening the collage editor with the selected images.
 */
public final class CollageGalleryClickListener implements View.OnClickListener {
    public final int mode;
    public final CollageGalleryActivity activity;

    public CollageGalleryClickListener(CollageGalleryActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                return;
            default:
            if (activity.selectedImages.size() == 6) {
                ArrayList selectedImagePaths = activity.selectedImages;

                // The assignment stores the intent's frameImage flag on the activity, defaulting
                // to false. loadImages gets the negated flag: frame mode loads with false, other
                // modes load with true.
                if (activity.isFrameImageMode = activity.getIntent().getBooleanExtra("frameImage", false)) {
                    activity.loadImages(false);
                } else {
                    activity.loadImages(true);
                }

                try {
                    Objects.toString(selectedImagePaths);
                    List<CollageTemplateCollageItemCollage> collageTemplateList = activity.displayedImages;
                    // After loadImages, the first entry of displayedImages is the template used.
                    // An empty list throws here, the catch below only prints the error, and
                    // nothing is launched.
                    CollageTemplateCollageItemCollage selectedCollageTemplate = collageTemplateList.get(0);
                    List<CollageFrameSpec> frameSpecList = selectedCollageTemplate.frames;
                    // Only as many frames as both the template and the selection allow get a path.
                    // For example, a 4-frame template with 6 images fills frames 0 to 3 and
                    // ignores the last two images.
                    int imageCountsInTemplate = Math.min(frameSpecList.size(), selectedImagePaths.size());
                    for (int i = 0; i < imageCountsInTemplate; i++) {
                        CollageFrameSpec frameSpec = frameSpecList.get(i);
                        frameSpec.path = (String) selectedImagePaths.get(i);
                    }

                    Intent intent;

                    if (activity.isFrameImageMode) {
                        intent = new Intent(activity, PhotoCollageActivity.class);
                    } else {
                        // PhotoCollageActivity is the one editor, also for the non-frame templates.
                        intent = new Intent(activity, PhotoCollageActivity.class);
                    }

                    intent.putExtra("imageInTemplateCount", frameSpecList.size());
                    intent.putExtra("frameImage", activity.isFrameImageMode);

                    List<CollageTemplateCollageItemCollage> templatesWithSameImageCount = new ArrayList<>();
                    for (CollageTemplateCollageItemCollage template : collageTemplateList) {
                        if (template.frames.size() == frameSpecList.size()) {
                            templatesWithSameImageCount.add(template);
                        }
                    }

                    // This is the index within the filtered list, not within the full template
                    // list, so it only makes sense together with imageInTemplateCount, the count
                    // the list was filtered by.
                    int selectedTemplateIndex = templatesWithSameImageCount.indexOf(selectedCollageTemplate);
                    intent.putExtra("selectedTemplateIndex", selectedTemplateIndex);

                    ArrayList<String> imagePaths = new ArrayList<>();
                    for (CollageFrameSpec frameSpec : frameSpecList) {
                        // Frames left without an image are sent as empty strings, so imagePaths
                        // has one entry per frame.
                        if (frameSpec.path == null) {
                            frameSpec.path = "";
                        }
                        imagePaths.add(frameSpec.path);
                    }
                    intent.putExtra("imagePaths", imagePaths);

                    // The editor is not started here but in TypedHolder.onContinue. The
                    // three-argument constructor stores the activity as owner and the Intent as
                    // data.
                    AdManager.showInterstitial(activity, new TypedHolder(0, activity, intent));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(activity, activity.getResources().getString(R.string.please_select_at_least_images_text), Toast.LENGTH_SHORT).show();
            }

        }
    }
}
