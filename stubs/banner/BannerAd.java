// Stand-in for the ads SDK's banner ad object; no ad ever loads, so none is made.
package banner;

public final class BannerAd {
}
