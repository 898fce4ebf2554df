/*
 * Click handler for the single-photo favorites screen. Mode 0 acts as the back button; any other
 * mode toggles the shown photo in or out of the favorites database. The toggle reads imagePath and
 * isFavorite from the activity, updates the heart icon and shows a toast for success or failure.
 * It then requests an interstitial ad, passing an ErrorLogger built from the outcome.
 */
package app.dispatch2;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.calvonix.privatephoto.PrivateFav.FavoriteImgActivity;
import com.calvonix.privatephoto.R;

import app.ui.callbacks.ErrorLogger;
import ads.AdManager;

import java.io.File;

public final class FavoriteClickListener implements View.OnClickListener {
    public final FavoriteImgActivity activity;
    public final int mode;

    public FavoriteClickListener(FavoriteImgActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                this.activity.onBackPressed();
                return;
            default:
                boolean result;
                String str = this.activity.imagePath;
                // With no image path, nothing is changed and no ad is requested.
                if (str != null) {
                    // The activity's isFavorite flag decides between removal and insertion. This
                    // handler does not change that flag.
                    if (this.activity.isFavorite) {
                        result = this.activity.favoritesDb.removeFavorite(str);
                        if (result) {
                            ((ImageView) this.activity.binding.favoriteIcon).setImageResource(R.drawable.ic_fav_app);
                            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.photo_removed_from_favorites_text), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.failed_to_remove_photo_from_favorites_text), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        final File file = new File(activity.imagePath);
                        // The row stores the file's size, last-modified time, path and name as
                        // read from disk at click time. For a missing file, File reports 0 for
                        // both length and time.
                        result = this.activity.favoritesDb.insertFavorite(file.length(), file.lastModified(), file.getPath(), file.getName());

                        if (result) {
                            ((ImageView) this.activity.binding.favoriteIcon).setImageResource(R.drawable.glry_ic_fav_select);
                            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.photo_text_added_to_favorites), Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(this.activity, this.activity.getResources().getString(R.string.failed_text_to_add_photo_to_favorites), Toast.LENGTH_SHORT).show();
                        }
                    }
                    // Reached after both adding and removing, with result holding whether the
                    // database call succeeded.
                    AdManager.showInterstitial(activity, new ErrorLogger(activity, result));
                    return;
                }
                return;
        }
    }
}
