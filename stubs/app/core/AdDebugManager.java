// Stand-in for the ads SDK's debug-logging switch; no ads debug logging here, so refresh does
// nothing.
package app.core;

import android.content.Context;

public final class AdDebugManager {
    private AdDebugManager() {
    }

    public static void refresh(Context context) {
    }
}
