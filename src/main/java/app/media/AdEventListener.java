/*
 * Callback contract for an ad's start, its close, and the ad events in between.
 */
package app.media;

import com.google.android.gms.internal.ads.zzbvz;

public interface AdEventListener {
    void onAdClosed();

    void onAdEvent(zzbvz event);

    void onAdStarted();
}
