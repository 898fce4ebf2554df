package app.ui.callbacks;

import com.calvonix.privatephoto.PrivateFav.FavoriteImgActivity;

import ads.ContinueCallback;

/**
 * Runs after the interstitial that follows a heart tap in the favourite viewer: when the database
 * change succeeded, the screen's favourite state flips, so the next tap does the opposite.
 */
public final class ErrorLogger implements ContinueCallback {
    public final FavoriteImgActivity activity;
    public final boolean succeeded;

    public ErrorLogger(FavoriteImgActivity activity, boolean succeeded) {
        this.activity = activity;
        this.succeeded = succeeded;
    }

    @Override
    public void onContinue() {
        if (succeeded) {
            activity.isFavorite = !activity.isFavorite;
        }
    }
}
