// Stand-in for Glide's DirectResourceLoader under its obfuscated name: the context and the opener
// for resource ids (Glide's registry, which would use it, is not set up by this app).
package m5;

import android.content.Context;

public final class l implements a0_2 {
    public final Context context;
    public final k_2 opener;

    public l(Context context, k_2 opener) {
        this.context = context;
        this.opener = opener;
    }
}
