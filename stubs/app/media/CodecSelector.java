// Stand-in for ExoPlayer's codec adapter factory under its bundled name.
package app.media;

import android.content.Context;

public class CodecSelector {
    public final Context context;
    public final int mode;

    public CodecSelector(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }
}
