// Stand-in for EmojiCompat's font-request loader, bundled under this name (BackgroundTask kind 25).
// androidx.emoji2 is not part of the build and no font request is configured, so fetchFonts() reports
// the font as not found (result code 1) and the loader's callback is told of the failure.
package emoji;

import android.content.Context;
import android.net.Uri;

import androidx.core.provider.FontsContractCompat;

public class FontRequestWorker {
    public final Object lock = new Object();
    public final Context context;
    public Callback callback;

    public FontRequestWorker(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public FontsContractCompat.FontInfo fetchFonts() {
        return new FontsContractCompat.FontInfo(Uri.EMPTY, 0, 400, false, 1);
    }

    /** Drops the callback once loading has finished either way. */
    public void cleanup() {
        synchronized (lock) {
            callback = null;
        }
    }

    public interface Callback {
        void onLoaded(MetadataRepo repo);

        void onFailed(Throwable throwable);
    }
}
