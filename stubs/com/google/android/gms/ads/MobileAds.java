// Stand-in for the ads SDK's MobileAds. The SDK is not rebuilt: initialising does nothing, so no
// ad ever loads and the app's own no-ad paths run.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    /** initialize: nothing to start. */
    public static void a(Context context, setup.AdRequestConfig listener) {
    }
}
