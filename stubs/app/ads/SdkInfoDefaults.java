// Stand-in for the ads SDK's default device signals under a renamed name: the config defaults.
package app.ads;

import app.media.ConfigDefaults;
import app.media.SdkInfo;

public final class SdkInfoDefaults {
    public static final SdkInfo defaultInfo = ConfigDefaults.defaultConfig;
}
