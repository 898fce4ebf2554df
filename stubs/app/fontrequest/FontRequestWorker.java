// Stand-in for EmojiCompat's font request loader under a renamed name: loads nothing.
package app.fontrequest;

import java.util.concurrent.Executor;

public final class FontRequestWorker {
    public final Object lock = new Object();
    public Executor executor;

    public void load(FontLoadCallback callback) {
    }
}
