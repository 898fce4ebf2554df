// Stand-in for ExoPlayer's Renderer under its bundled name.
package app.media;

public class PlaybackRenderer {
}
