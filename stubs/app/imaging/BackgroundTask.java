// Stand-in for Glide's video-frame MediaInitializer under the used name: points a retriever or an
// extractor at a data source.
package app.imaging;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import java.io.IOException;

public interface BackgroundTask {
    void setRetrieverDataSource(MediaMetadataRetriever retriever, Object source);

    void setExtractorDataSource(MediaExtractor extractor, Object source) throws IOException;
}
