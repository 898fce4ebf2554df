// Stand-in for small bundled ExoPlayer FLAC helpers (one class, the kind as an int: 2 peeks ID3
// data, 3 converts seek timestamps): the stand-in reads no ID3 tag, so there is no ID3 metadata.
package app.media;

import com.google.android.gms.internal.ads.zzbk;

public final class IndexedCallback {
    public final int kind;
    public final StreamInfo streamInfo;

    public IndexedCallback(int kind) {
        this(kind, null);
    }

    public IndexedCallback(int kind, StreamInfo streamInfo) {
        this.kind = kind;
        this.streamInfo = streamInfo;
    }

    public zzbk peekId3Data(DefaultExtractorInput input, FramePredicate predicate) {
        return null;
    }
}
