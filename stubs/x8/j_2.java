// Stand-in for the ads SDK's native ad loader factory: d makes the loader builder.
package x8;

import android.content.Context;

public final class j_2 {
    public j_2(n_2 client, Context context, String adUnitId, app.media.vk options) {
    }

    public Object d(Context context, boolean flag) {
        return new f0_2();
    }
}
