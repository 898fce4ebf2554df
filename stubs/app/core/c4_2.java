// Stand-in for a merged library holder (under its obfuscated name). Kinds: (context, 27) builds the
// consent SDK's debug settings (q(): plain settings, debug preview off); (5, cache, comparator) is the
// image loader's fuzzy-key memory cache wrapper around cache; t holds the app-set-ID client's task
// source.
package app.core;

import android.content.Context;

public class c4_2 {
    public final int kind;
    public Object s;
    public Object t;

    public c4_2(Context context, int kind) {
        this.kind = kind;
        this.s = context;
    }

    public c4_2(int kind, Object cache, Object comparator) {
        this.kind = kind;
        this.s = cache;
        this.t = comparator;
    }

    public app.media.e1_2 q() {
        return new app.media.e1_2();
    }
}
