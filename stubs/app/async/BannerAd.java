// Stand-in for a ListenableFuture of a worker result (androidx.work); never completes here.
package app.async;

public interface BannerAd {
}
