package app.gallery;

import android.view.View;
import android.widget.RelativeLayout;

import com.calvonix.privatephoto.R;
import com.calvonix.privatephoto.Home.Fragments.AllImageActivity;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import ads.AdManager;
import app.media.qm;

/**
 * Receives the native ad loaded for the home screen's exit sheet: it fills the ad view that shows
 * the loading state and puts it into the sheet's placeholder.
 */
public final class NativeAdHolder implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdView adView;
    public final RelativeLayout placeholder;
    public final AllImageActivity activity;
    public final int kind;

    public NativeAdHolder(NativeAdView adView, RelativeLayout placeholder, AllImageActivity activity, int kind) {
        this.adView = adView;
        this.placeholder = placeholder;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onNativeAdLoaded(NativeAd ad) {
        adView.findViewById(R.id.linLoading).setVisibility(View.GONE);
        adView.findViewById(R.id.linAdView).setVisibility(View.VISIBLE);
        AdManager.populateNativeAdView((qm) ad, adView);
        placeholder.removeAllViews();
        placeholder.addView(adView);
    }
}
