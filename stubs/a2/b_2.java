// Stand-in for the ads SDK's event-posting runnable under a renamed name: hands the name and
// pairs to the sink.
package a2;

import android.util.Pair;

import java.util.HashMap;

public final class b_2 implements Runnable {
    public final app.media.t50 sink;
    public final String name;
    public final Pair[] pairs;
    public final int kind;

    public b_2(app.media.t50 sink, String name, Pair[] pairs, int kind, boolean unused) {
        this.sink = sink;
        this.name = name;
        this.pairs = pairs;
        this.kind = kind;
    }

    @Override
    public void run() {
        HashMap params = new HashMap();
        for (Pair pair : pairs) {
            params.put(pair.first, pair.second);
        }
        sink.a(name, params);
    }
}
