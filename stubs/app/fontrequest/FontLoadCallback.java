// Stand-in for EmojiCompat's load callback wrapper under a renamed name.
package app.fontrequest;

import java.util.concurrent.ThreadPoolExecutor;

import app.loading.LoadCallback;

public final class FontLoadCallback {
    public final LoadCallback callback;
    public final ThreadPoolExecutor executor;

    public FontLoadCallback(LoadCallback callback, ThreadPoolExecutor executor) {
        this.callback = callback;
        this.executor = executor;
    }
}
