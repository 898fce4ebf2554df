// Stand-in for the ads SDK's signal-library setup; nothing to set up.
package app.media;

import android.content.Context;

public final class SignalHelper {
    private SignalHelper() {
    }

    public static void initialize(Context context, boolean force) {
    }
}
