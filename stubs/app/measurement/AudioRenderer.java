// Stand-in for the measurement store that PlayerBase hands out (a ConsentStorage).
package app.measurement;

import android.content.Context;

public final class AudioRenderer extends ConsentStorage {
    public AudioRenderer(Context context) {
        super(context);
    }
}
