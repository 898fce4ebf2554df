// Stand-in for a UMP consent SDK internal (the consent SDK is not served here): the main-thread handler (a) and the background executor (b).
package oa;

import android.os.Handler;
import android.os.Looper;

public final class r_2 {
    public static final Handler a = new Handler(Looper.getMainLooper());
    public static final consent.q_2 b = new consent.q_2();

    private r_2() {
    }
}
