/*
 * Each instance adds itself to a shared static set when constructed; the class also names the
 * startup metadata service.
 */
package app.webkit.compat;

import java.util.HashSet;

public abstract class RegisteredBoundary {

    public static final String METADATA_HOLDER_SERVICE_NAME = "org.chromium.android_webview.services.StartupFeatureMetadataHolder";
    public static final HashSet instances = new HashSet();

    public RegisteredBoundary() {
        instances.add(this);
    }
}
