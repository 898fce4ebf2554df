// Stand-in for kotlinx-coroutines' guava bridge completion handler under a renamed name (kind 0):
// passes the deferred value's outcome to the future.
package deferred;

import future.FutureBuilder;
import jobs.DeferredValue;

public final class ListJoinerCallback {
    public final int kind;
    public final FutureBuilder builder;
    public final DeferredValue deferred;

    public ListJoinerCallback(int kind, FutureBuilder builder, DeferredValue deferred) {
        this.kind = kind;
        this.builder = builder;
        this.deferred = deferred;
    }
}
