// Stand-in for the ads SDK's app-open ad implementation: b.r holds its full-screen callback.
package app.media;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

public final class vb_2 extends r8.a_2 {
    public final Callbacks b = new Callbacks();

    @Override
    public void b(Activity activity) {
    }

    public static final class Callbacks {
        public FullScreenContentCallback r;
    }
}
