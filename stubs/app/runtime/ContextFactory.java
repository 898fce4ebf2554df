// Stand-in for datatransport's CreationContextFactory: the context and two clocks it holds.
package app.runtime;

import android.content.Context;

import app.time.TimeSource;
import app.util.AppHelper;

public final class ContextFactory {
    public final Context context;
    public final TimeSource wallClock;
    public final AppHelper monotonicClock;

    public ContextFactory(Context context, TimeSource wallClock, AppHelper monotonicClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
    }
}
