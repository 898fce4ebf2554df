// Stand-in for the ads SDK's banner view. It shows nothing; a load request is answered with a
// "no fill" failure on the main thread, so the app's own no-ad path runs.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public p8.b_2 adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(p8.f_2 adSize) {
    }

    public void setAdListener(p8.b_2 adListener) {
        this.adListener = adListener;
    }

    /** loadAd. */
    public void a(p8.e request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.b(new p8.i_2(3, "No fill."));
            }
        });
    }
}
