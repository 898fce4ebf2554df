// Stand-in for androidx.webkit's WebViewCompat package lookup (not served): reads the loaded
// WebView package from the framework's WebViewFactory by reflection, as the library does.
package app.webkit;

import android.content.pm.PackageInfo;

import java.lang.reflect.InvocationTargetException;

public final class WebViewPackageLoader {
    /** Read by callers only to load this class first; always 0. */
    public static int status;

    private WebViewPackageLoader() {
    }

    public static PackageInfo loadPackageInfo()
            throws ClassNotFoundException, IllegalAccessException, InvocationTargetException, NoSuchMethodException {
        Class<?> factory = Class.forName("android.webkit.WebViewFactory");
        return (PackageInfo) factory.getMethod("getLoadedPackageInfo").invoke(null);
    }
}
