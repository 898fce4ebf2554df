// Stand-in for the holder of ExoPlayer's media-source event listener (MediaSourceList, private
// in the library).
package app.path;

public final class ListenerHolder {
    public final Object listener;

    public ListenerHolder(Object listener) {
        this.listener = listener;
    }
}
