// Stand-in for the ads SDK's ad web view renderer: holds its event host (r); a0 (close) does nothing.
package com.google.android.gms.internal.ads;

import app.media.AdEventHost;

public class zzcfb {
    public AdEventHost r;

    public void a0() {
    }
}
