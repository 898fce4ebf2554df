package app.defaults;

/** Shared callbacks. */
public final class Callbacks {
    /** An onComplete that does nothing. */
    public static final Runnable emptyAction = () -> {
    };

    private Callbacks() {
    }
}
