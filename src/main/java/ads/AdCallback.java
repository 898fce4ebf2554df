/*
 * Routes ad callbacks by an integer type fixed at construction and updates the static banner views
 * and native-ad fields held in AdManager. AdManager.loadNativeAd creates type 2 and
 * AdManager.loadBannerAd creates type 4. b clears a native field or reveals the banner container,
 * and g moves a loaded banner view into that container. The other overrides return without action
 * for every type.
 */
package ads;

import android.view.View;
import android.view.ViewGroup;

import p8.b_2;
import p8.i_2;

public final class AdCallback extends b_2 {
    /**
     * Selects the branch each override takes. Values 0 to 4 have branches; any other value is
     * handled like 4 in b and ignored in g.
     */
    public final int callbackType;

    public AdCallback(int type) {
        this.callbackType = type;
    }

    /**
     * The error argument is never read; only the type decides the effect. For type 2, the null
     * nativeAd and the "failed" state let AdManager.loadNativeAd start again.
     */
    @Override public final void b(i_2 error) {
        switch (callbackType) {
            case 0: // Fallback banner failed -> show container
                // The container is shown even on failure, so an empty container replaces the
                // loading view.
                AdManager.bannerLoadingView.setVisibility(View.GONE);
                AdManager.bannerAdContainer.setVisibility(View.VISIBLE);
                return;
            case 1: // Native cached -> null cached ad
                AdManager.nativeAdCached = null;
                return;
            case 2: // Native main -> state failed
                AdManager.nativeAd = null;
                AdManager.nativeState = "failed";
                return;
            case 3: // Native backup -> null
                AdManager.nativeAdBackup = null;
                return;
            default: // Banner failed -> show container
                AdManager.bannerLoadingView.setVisibility(View.GONE);
                AdManager.bannerAdContainer.setVisibility(View.VISIBLE);
                return;
        }
    }

    @Override public final void l() {
        switch (callbackType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return;
        }
    }

    @Override public void g() {
        switch (callbackType) {
            case 0: // Fallback banner
                AdManager.bannerLoadingView.setVisibility(View.GONE);
                AdManager.bannerAdContainer.setVisibility(View.VISIBLE);
                try {
                    // addView throws if the child already has a parent, so the view is detached
                    // first. If the field is already null, getParent throws and the catch skips
                    // the rest, leaving the container unchanged.
                    if (AdManager.fallbackBannerAdView.getParent() != null) {
                        ((ViewGroup) AdManager.fallbackBannerAdView.getParent()).removeView(AdManager.fallbackBannerAdView);
                    }
                    AdManager.bannerAdContainer.removeAllViews();
                    AdManager.bannerAdContainer.addView(AdManager.fallbackBannerAdView);
                    // After this the container holds the view, so a repeat call takes the null
                    // path above.
                    AdManager.fallbackBannerAdView = null;
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
            case 4: // Banner from loadBannerAd
                AdManager.bannerLoadingView.setVisibility(View.GONE);
                AdManager.bannerAdContainer.setVisibility(View.VISIBLE);
                try {
                    if (AdManager.bannerAdView.getParent() != null) {
                        ((ViewGroup) AdManager.bannerAdView.getParent()).removeView(AdManager.bannerAdView);
                    }
                    AdManager.bannerAdContainer.removeAllViews();
                    AdManager.bannerAdContainer.addView(AdManager.bannerAdView);
                    AdManager.bannerAdView = null;
                } catch (Exception e) {
                    e.getMessage();
                }
                return;
        }
    }

    @Override public void i() {
        switch (callbackType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return;
        }
    }

    @Override public void d() {
        switch (callbackType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return;
        }
    }

    @Override public void a() {
        switch (callbackType) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return;
        }
    }
}
