// Stand-in for androidx.core's ActivityRecreator internals, bundled under this name (BackgroundTask
// kind 17). The framework methods and fields it looked up by reflection are not looked up here, so every
// one is null and the kind falls back to a plain Activity.recreate().
package recreate;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class ActivityRecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Method relaunchMethod;
    public static Method performStopLegacyMethod;
    public static Method performStopMethod;
    public static Field tokenField;
    public static Field mainThreadField;

    private ActivityRecreateHelper() {
    }
}
