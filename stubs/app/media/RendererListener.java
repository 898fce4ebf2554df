// Stand-in for ExoPlayer's renderer event listener under its bundled name.
package app.media;

public interface RendererListener {
}
