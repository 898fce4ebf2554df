// Stand-in for a library's process-wide first-draw state.
package app.perf;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PerfState {
    private static final PerfState INSTANCE = new PerfState();

    public final AtomicBoolean drawn = new AtomicBoolean();

    public static PerfState getInstance() {
        return INSTANCE;
    }
}
