// Stand-in for a second bundled name of ExoPlayer's ElementaryStreamReader.
package app.media;

public interface StreamReader extends ElementaryStreamReader {
}
