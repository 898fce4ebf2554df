// Stand-in for an ads SDK internal under its renamed name: the SDK's runtime, which reports nothing.
package app.ads;

import android.content.Context;

public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public final Runtime runtime = new Runtime();

    public static final class Runtime {
        public boolean isPreferred(Context context) {
            return false;
        }

        public void reportException(String tag, Throwable error) {
        }

        public void logException(String tag, Throwable error) {
        }
    }
}
