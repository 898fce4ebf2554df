// Stand-in for the ads SDK's shared utilities (screen-state flag, a preference value, URL helpers).
// No ad loads, so load fetches nothing.
package app.support;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.atomic.AtomicReference;

public final class ScrollListener {
    public static final ScrollConfig config = new ScrollConfig();

    public boolean userPresent;

    public final AtomicReference value = new AtomicReference();

    public static Object load(Uri uri) {
        return null;
    }

    /** Opens the uri in whatever app handles it. */
    public static void openUri(Context context, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
