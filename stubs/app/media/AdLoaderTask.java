// Stand-in for an ads SDK internal (the ads SDK is not served here; no ad ever loads): a direct ad load; no ad ever loads, so load() reports nothing.
package app.media;

import android.content.Context;

public class AdLoaderTask {
    public final int kind;
    public final Context context;
    public final Object request;

    public AdLoaderTask(int kind, Context context, Object request) {
        this.kind = kind;
        this.context = context;
        this.request = request;
    }

    public void load(callbacks.LoadCallback callback) {
    }
}
