/*
 * Ad load callback that hands the outcome to its AppOpenAdsLoader: a failure as an error message
 * with value, a success as the ad with tag and value.
 */
package app.media;

import adload.AdLoadCallback;
import aderrors.LoadAdError;
import appopen.AppOpenAd;

public final class ResultForwarder extends AdLoadCallback
{

    public final String tag;
    public final String value;
    public final AppOpenAdsLoader owner;

    public ResultForwarder(AppOpenAdsLoader obj, String s, String s1)
    {
        tag = s;
        value = s1;
        owner = obj;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadadSomething)
    {
        // On failure only the message and value are passed; tag is not.
        String errorMessage = AppOpenAdsLoader.getErrorMessage(loadadSomething);
        owner.reportError(errorMessage, value);
    }

    @Override
    public void onAdLoaded(Object obj)
    {
        AppOpenAd appOpenAd = (AppOpenAd)obj;
        owner.reportSuccess(appOpenAd, tag, value);
    }
}
