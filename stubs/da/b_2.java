// Stand-in for play-services' PlatformVersion under a renamed name: g is "at least Android O".
package da;

import android.os.Build;

public final class b_2 {
    public static boolean g() {
        return Build.VERSION.SDK_INT >= 26;
    }
}
