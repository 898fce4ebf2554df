// Stand-in for the ads SDK's cookie-manager lookup. Ads are not rebuilt, so there is no cookie
// manager: it returns null and callers take their no-cookie path.
package cookies;

import android.webkit.CookieManager;

public final class CookieUtils {
    private CookieUtils() {
    }

    public static CookieManager getCookieManager() {
        return null;
    }
}
