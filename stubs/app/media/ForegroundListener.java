// Stand-in for play-services-basement's BackgroundDetector listener (renamed), which is not served here: it hears
// the foreground state change and does nothing.
package app.media;

public interface ForegroundListener {

    default void onForegroundStateChanged(boolean a0) {
    }
}
