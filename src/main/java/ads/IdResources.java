/*
 * Re-exports view ids from R.id as constants of the ads package. There is one constant per id,
 * each named exactly as its R.id field, so code outside this package can reach them through one
 * class.
 */
package ads;

import com.calvonix.privatephoto.R;

/** The view ids that the ads glue and the offline dialog look up. */
public final class IdResources {
    public static final int tv_yes = R.id.tv_yes;
    public static final int tv_no = R.id.tv_no;
    public static final int nativeAdView = R.id.nativeAdView;
    public static final int ad_media = R.id.ad_media;
    public static final int ad_headline = R.id.ad_headline;
    public static final int ad_body = R.id.ad_body;
    public static final int ad_call_to_action = R.id.ad_call_to_action;
    public static final int ad_app_icon = R.id.ad_app_icon;
    public static final int ad_price = R.id.ad_price;
    public static final int ad_stars = R.id.ad_stars;
    public static final int ad_store = R.id.ad_store;
    public static final int ad_advertiser = R.id.ad_advertiser;
    public static final int linBannerLoading = R.id.linBannerLoading;
    public static final int flBannerAdView = R.id.flBannerAdView;
}
