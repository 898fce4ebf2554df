// Stand-in for EmojiCompat's font request config under a renamed name (emoji fonts are not loaded here).
package app.fonts;

import android.content.Context;

public final class FontLoaderConfig {
    public Context context;
}
