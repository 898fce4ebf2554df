/*
 * Reports whether WebView algorithmic darkening can be used. isSupported tests the API level
 * alone. isEnabled first needs the shared feature-list check from FeatureBase, and on releases
 * before API 29 it also reads the installed WebView package to check its major version.
 */
package app.webkit.compat;

import android.content.pm.PackageInfo;
import android.os.Build;

import app.webkit.WebViewPackageLoader;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends FeatureBase {

    public final Pattern versionPattern = Pattern.compile("\\A\\d+");

    public AlgorithmicDarkeningFeature() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean isSupported() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean isEnabled() {
        boolean enabled = super.isEnabled();
        if (enabled) {
            // From API 29 on, the feature-list result alone decides.
            if (Build.VERSION.SDK_INT >= 29) {
                return true;
            }

            PackageInfo packageInfo = null;
            int i = WebViewPackageLoader.status;
            // Releases from API 26 read the current WebView package directly; older ones go
            // through WebViewPackageLoader, where any reflection failure leaves packageInfo null
            // and the method reports false.
            if (Build.VERSION.SDK_INT >= 26) {
                packageInfo = WebViewApis.getWebViewPackage();
            } else {
                try {
                    packageInfo = WebViewPackageLoader.loadPackageInfo();
                } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException |
                         NoSuchMethodException e) {
                }
            }
            if (packageInfo == null) {
                return false;
            }

            // the WebView major version must be at least 105
            Matcher matcher = versionPattern.matcher(packageInfo.versionName);
            if (!matcher.find()) {
                return false;
            }
            // The pattern is anchored at the start, so only leading digits count: "104.0.5112.97"
            // yields 104 and returns false, "110.0.1" yields 110 and returns true, and a name
            // without leading digits fails find.
            if (Integer.parseInt(packageInfo.versionName.substring(matcher.start(), matcher.end())) < 105) {
                return false;
            }
            return true;
        }
        return enabled;
    }
}
