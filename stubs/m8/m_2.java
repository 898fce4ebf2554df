// Stand-in for an ExoPlayer internal (under its obfuscated name), used only by duplicate.DispatchRunnable's
// merged library cases, which this app never builds (it makes kinds 0, 7 and 8): Log: a() logs an error.
package m8;

import android.util.Log;

public final class m_2 {
    public static void a(String message, Throwable error) {
        Log.e("ExoPlayer", message, error);
    }
}
