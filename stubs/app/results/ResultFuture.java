// Stand-in for androidx.work's SettableFuture: completed with a result or failed with a cause.
package app.results;

import java.util.concurrent.CompletableFuture;

public final class ResultFuture extends CompletableFuture<Object> {
    public boolean fail(Throwable cause) {
        return completeExceptionally(cause);
    }
}
