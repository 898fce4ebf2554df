// Stand-in for an ads SDK internal under its renamed name: the main-thread handler.
package app.support;

import android.os.Handler;
import android.os.Looper;

public final class UiThread {
    public static final Handler handler = new Handler(Looper.getMainLooper());
}
