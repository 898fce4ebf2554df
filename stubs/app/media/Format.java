// Stand-in for ExoPlayer's Format under its bundled name: a track's format, as built; index is its
// place in a track group.
package app.media;

import com.google.android.gms.internal.ads.zzbk;

import java.util.List;

public class Format {
    public final String id;
    public final String sampleMimeType;
    public final int width;
    public final int height;
    public final float pixelRatio;
    public final int sampleRate;
    public final int channelCount;
    public final List initData;
    public final zzbk metadata;
    public int index;

    public Format(FormatBuilder builder) {
        this.id = builder.id;
        this.sampleMimeType = builder.sampleMimeType;
        this.width = builder.width;
        this.height = builder.height;
        this.pixelRatio = builder.pixelRatio;
        this.sampleRate = builder.sampleRate;
        this.channelCount = builder.channelCount;
        this.initData = builder.initData;
        this.metadata = builder.metadata;
    }
}
