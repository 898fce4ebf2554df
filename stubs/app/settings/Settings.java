// Stand-in for the ads SDK's signal settings: the context and the configured ad unit.
package app.settings;

import android.content.Context;

public final class Settings {
    public final Context context;
    public final Info settings;

    public Settings(Context context, Info settings) {
        this.context = context;
        this.settings = settings;
    }

    /** The configured ad unit. */
    public static final class Info {
        public final String id;

        public Info(String id) {
            this.id = id;
        }
    }
}
