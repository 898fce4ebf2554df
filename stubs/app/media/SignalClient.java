// Stand-in for the ads SDK's signal client: context, ad unit id and flag it was made with.
package app.media;

import android.content.Context;

public final class SignalClient {
    public final Context context;
    public final String id;
    public final boolean flag;

    public SignalClient(Context context, String id, boolean flag) {
        this.context = context;
        this.id = id;
        this.flag = flag;
    }
}
