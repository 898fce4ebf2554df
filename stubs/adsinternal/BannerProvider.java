// Stand-in for the ads SDK's banner source interface.
package adsinternal;

import banner.BannerAd;

public interface BannerProvider {
    BannerAd getBanner();
}
