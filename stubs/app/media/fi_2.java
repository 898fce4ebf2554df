// Stand-in for the ads SDK's wrapper of a native-ad-loaded listener.
package app.media;

import com.google.android.gms.ads.nativead.NativeAd;

public final class fi_2 {
    public final int kind;
    public final NativeAd.OnNativeAdLoadedListener listener;

    public fi_2(int kind, NativeAd.OnNativeAdLoadedListener listener) {
        this.kind = kind;
        this.listener = listener;
    }
}
