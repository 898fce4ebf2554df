// Stand-in for ExoPlayer's Extractor (bundled copies, renamed): what every bundled extractor
// implements. The copies name some methods differently, so each name has a default that an
// extractor overrides under the name it uses (G11 made this an interface; getUnderlyingExtractor()
// is kept for ResultMapper).
package app.media;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public interface Extractor {
    default void init(ExtractorOutput output) {
    }

    default boolean sniff(ExtractorInputSource input) throws IOException {
        return false;
    }

    default boolean sniff(ExtractorInput input) throws IOException {
        return sniff((ExtractorInputSource) input);
    }

    /** 0 continue, 1 seek to the position, -1 end of input. */
    default int read(ExtractorInputSource input, PositionHolder seekPosition) throws IOException {
        return -1;
    }

    default int read(ExtractorInput input, PositionHolder seekPosition) throws IOException {
        return read((ExtractorInputSource) input, seekPosition);
    }

    default void seek(long position, long timeUs) {
    }

    default void release() {
    }

    default Extractor getUnderlyingExtractor() {
        return this;
    }

    default Extractor getUnderlying() {
        return getUnderlyingExtractor();
    }

    default Extractor getExtractor() {
        return getUnderlyingExtractor();
    }

    default List getSniffFailureDetails() {
        return Collections.emptyList();
    }

    default List getSniffFailures() {
        return getSniffFailureDetails();
    }

    default List getTrackInfos() {
        return getSniffFailureDetails();
    }
}
