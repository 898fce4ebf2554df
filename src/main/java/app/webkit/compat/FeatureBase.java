/*
 * Base for named WebView features. Each instance adds itself to a shared static set when
 * constructed. isEnabled reports a feature as on when the WebView's advertised feature list
 * contains its name. On eng and userdebug builds, the name with a ":dev" suffix also counts.
 */
package app.webkit.compat;

import android.os.Build;

import java.util.HashSet;

public abstract class FeatureBase implements ActionClickListener {

    public static final HashSet instances = new HashSet();
    public final String name;
    public final String featureName;

    public FeatureBase(String name, String featureName) {
        this.name = name;
        this.featureName = featureName;
        instances.add(this);
    }

    public abstract boolean isSupported();

    public boolean isEnabled() {
        HashSet hashSet = FeatureSet.supportedFeatures;
        String str = this.featureName;
        // Example: on a userdebug build, "FOO" is enabled if the list holds "FOO" or "FOO:dev"; on
        // a user build, only "FOO" counts.
        if (!hashSet.contains(str)) {
            String str2 = Build.TYPE;
            if (!"eng".equals(str2) && !"userdebug".equals(str2)) {
                return false;
            }
            if (!hashSet.contains(str.concat(":dev"))) {
                return false;
            }
        }
        return true;
    }
}
