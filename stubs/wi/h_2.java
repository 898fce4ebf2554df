// Stand-in for kotlinx.coroutines' SafeCollector (internal to kotlinx, bundled under this name): the
// collector a flow emits into, with the context it collects in. n() releases it (releaseIntercepted);
// it holds nothing to release.
package wi;

import kotlin.coroutines.CoroutineContext;

public class h_2 {
    public final vi.c_2 collector;
    public final CoroutineContext collectContext;

    public h_2(vi.c_2 collector, CoroutineContext collectContext) {
        this.collector = collector;
        this.collectContext = collectContext;
    }

    public void n() {
    }
}
