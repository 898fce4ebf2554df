// Stand-in for ExoPlayer's AudioProcessor under its bundled name.
package app.media;

public interface AudioProcessor {
}
