// Stand-in for concurrent-futures' SafeFuture under a renamed name: inner is the settable future.
package future;

import java.util.concurrent.CompletableFuture;

public class ResultFuture {
    public final FutureBuilder builder;
    public final Inner inner = new Inner();

    public ResultFuture(FutureBuilder builder) {
        this.builder = builder;
    }

    public static class Inner extends CompletableFuture<Object> {
        public boolean setException(Throwable error) {
            return completeExceptionally(error);
        }
    }
}
