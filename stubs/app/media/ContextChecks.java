// Stand-in for the bundled video sink's context check: a context is required.
package app.media;

import android.content.Context;

public final class ContextChecks {
    private ContextChecks() {
    }

    public static Context validate(Context context) {
        if (context == null) {
            throw new NullPointerException();
        }
        return context;
    }
}
