// Stand-in for kotlinx-coroutines-guava's Deferred.asListenableFuture (bundled, renamed) as used by
// the topics client, and a DRM media source factory's parameter type: no topics are fetched, so
// the future never completes.
package app.futures;

import app.async.BannerAd;

public class GalleryUiRunnable {
    public static BannerAd toFuture(Object deferred) {
        return new BannerAd() {
        };
    }
}
