// Stand-in for ExoPlayer's Format.Builder under its bundled name: the values a track format is
// built with (-1 for an unset number).
package app.media;

import com.google.android.gms.internal.ads.zzbk;

import java.util.List;

public final class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public int width = -1;
    public int height = -1;
    public float pixelRatio = 1.0f;
    public int sampleRate = -1;
    public int channelCount = -1;
    public List initData;
    public zzbk metadata;

    public void setMimeType(String mimeType) {
        this.sampleMimeType = mimeType;
    }
}
