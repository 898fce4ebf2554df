/*
 * Adapts any BannerAd future to FutureWrapper, returning the same object when it already is one.
 */
package app.media;

import async.BannerAd;

public abstract class FutureWrapper extends FutureBase {
    public static FutureWrapper of(BannerAd future) {
        return future instanceof FutureWrapper ? (FutureWrapper) future
                : new ForwardingFutureWrapper(future);
    }
}
