// Stand-in for an ads SDK internal under its renamed name: a mediation loader of app-open ads; it reports to nobody.
package app.media;

import aderrors.LoadAdError;
import appopen.AppOpenAd;

public class AppOpenAdsLoader {
    public static String getErrorMessage(LoadAdError error) {
        return error.message;
    }

    public void reportError(String message, String value) {
    }

    public void reportSuccess(AppOpenAd ad, String tag, String value) {
    }
}
