// Stand-in for a font-retrieval callback.
package app.fonts;

import android.graphics.Typeface;

public interface FontCallback {
    void onFontRetrieved(Typeface typeface);
}
