/*
 * Callbacks for an ad's load request, its showing and its closing.
 */
package app.media;

import com.google.android.gms.ads.internal.client.zzl;

public interface AdEventListener2 {
    void onLoad(zzl request);

    void onShow();

    void onClose();
}
