// Stand-in for appcompat's internal drawable manager under a renamed name: loads a drawable
// through ContextCompat.
package drawable;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class DrawableResources {
    private static final DrawableResources INSTANCE = new DrawableResources();

    public static DrawableResources getInstance() {
        return INSTANCE;
    }

    public Drawable getDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }
}
