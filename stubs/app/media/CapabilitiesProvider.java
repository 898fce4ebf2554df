// Stand-in for ExoPlayer's audio capabilities under its bundled name.
package app.media;

import android.content.Context;

public class CapabilitiesProvider {
    public final int kind;
    public Context context;

    public CapabilitiesProvider(int kind) {
        this.kind = kind;
    }
}
