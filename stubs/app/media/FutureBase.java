// Stand-in for Guava's AbstractFuture (shaded in the first commit): value holds the result, or a
// CompletionRunnable while it waits on another future. No listeners are kept, so completing only
// sets the value.
package app.media;

import async.BannerAd;

public abstract class FutureBase implements BannerAd {
    public static final ValueHelper helper = new ValueHelper();

    public volatile Object value;

    /** The result of a done future, or the exception it failed with. */
    public static Object getFutureValue(BannerAd future) {
        if (future instanceof FutureBase) {
            return ((FutureBase) future).value;
        }
        try {
            return future.get();
        } catch (Exception e) {
            return e;
        }
    }

    public static void complete(FutureBase future, boolean callInterrupt) {
    }

    /** Sets value when it still holds the expected one. */
    public static final class ValueHelper {
        public synchronized boolean compareAndSetValue(FutureBase future, Object expected, Object update) {
            if (future.value != expected) {
                return false;
            }
            future.value = update;
            return true;
        }
    }
}
