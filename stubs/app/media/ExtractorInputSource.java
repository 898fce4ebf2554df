// Stand-in for the input type of ExoPlayer's Extractor.read/sniff under a bundled name: what an
// extractor reads from (an ExtractorInput).
package app.media;

public interface ExtractorInputSource {
}
