// Stand-in for the ads SDK's AdLoader: the context (a) and the loader that takes requests (b).
package p8;

import android.content.Context;

public final class d {
    public final Context a;
    public final x8.b2_2 b;

    public d(Context context, x8.b2_2 loader) {
        this.a = context;
        this.b = loader;
    }
}
