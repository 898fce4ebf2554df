// Stand-in for EmojiCompat's metadata load callback under a renamed name.
package app.loading;

public interface LoadCallback {
    void onFailed(Throwable error);
}
