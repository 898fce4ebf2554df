// Stand-in for a bundled library's pending action (BackgroundTask kind 8): the intent it answers and
// the future completed once it has been handled.
package eventactions;

import android.content.Intent;

import java.util.concurrent.CompletableFuture;

public class ActionHandler {
    public final Intent event;
    public final CompletableFuture<Object> result = new CompletableFuture<>();

    public ActionHandler(Intent event) {
        this.event = event;
    }
}
