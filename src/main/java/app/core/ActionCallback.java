package app.core;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.calvonix.privatephoto.Activities.Show_ImageActivity;

import java.io.File;

import app.flags.FlagSet;
import app.media.e1_2;
import app.storage.FavoriteCallback;
import app.ui2.Listener;
import consent.FormLoader;
import model.MediaItem;

/**
 * Callbacks picked by kind: 19 is told that the consent form loaded and lets the splash's
 * listener go on (consent needs no form to be shown); 20 gives the consent flags; 25 toggles the
 * favorite state of the viewer's current item once its state is known; 27 gives the consent
 * debug settings for a context.
 */
public final class ActionCallback implements FormLoader.SuccessListener, FavoriteCallback {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public ActionCallback(int kind, Object first, Object second, boolean unused) {
        this(kind, first, second);
    }

    public ActionCallback(Context context, int kind) {
        this(kind, context, null);
    }

    /** Kind 27: debug settings that change nothing, so consent behaves as in production. */
    public e1_2 resolve() {
        return new e1_2();
    }

    /** Kind 20. */
    public FlagSet getFlags() {
        return new FlagSet();
    }

    @Override
    public void onFormLoaded(Object form) {
        ((Listener) second).handle(null);
    }

    @Override
    public void onFavoriteChecked(boolean isFavorite) {
        Show_ImageActivity activity = (Show_ImageActivity) first;
        String path = (String) second;
        if (isFavorite) {
            activity.favoritesDb.removeFavorite(path);
        } else {
            File file = new File(path);
            activity.favoritesDb.insertFavorite(file.length(), file.lastModified(), file.getPath(), file.getName());
        }
        int position = ((ViewPager) activity.binding.viewPager).getCurrentItem();
        if (position < activity.imageList.size()) {
            ((MediaItem) activity.imageList.get(position)).isFavorite = !isFavorite;
            activity.updateFavoriteIcon();
        }
    }
}
