package vi;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class k_2
        extends wi.c_2 {
    // updates the field looked up by its name "_state"
    public static final AtomicReferenceFieldUpdater a =
            AtomicReferenceFieldUpdater.newUpdater(k_2.class, Object.class, "_state");

    /**
     * Must stay a volatile, non-static Object field named _state, or newUpdater throws when the
     * class loads.
     */
    private volatile Object _state;
}
