// Stand-in for the executor that ExoPlayer's video sink calls its listener on, under a bundled name.
package app.media;

import java.util.concurrent.Executor;

public interface CallbackExecutor extends Executor {
}
