// Stand-in for ExoPlayer's FlacMetadataReader under a bundled name: reads a SEEKTABLE block; the
// stand-in reads no Vorbis comments (none are found).
package app.media;

import com.google.android.gms.internal.ads.zzbk;

import java.util.List;

public final class FlacMetadataReader {
    /** Decodes no ID3 frames. */
    public static final FramePredicate id3FramePredicate = (majorVersion, id0, id1, id2, id3) -> false;

    private FlacMetadataReader() {
    }

    /** Reads the seek points of a SEEKTABLE block body; placeholder points are left out. */
    public static SeekTable readSeekTable(ParsableByteArray data) {
        int count = data.bytesLeft() / 18;
        long[] sampleNumbers = new long[count];
        long[] offsets = new long[count];
        int kept = 0;
        for (int i = 0; i < count; i++) {
            long sampleNumber = (data.readUnsignedInt() << 32) | data.readUnsignedInt();
            long offset = (data.readUnsignedInt() << 32) | data.readUnsignedInt();
            data.skipBytes(2);
            if (sampleNumber != -1L) {
                sampleNumbers[kept] = sampleNumber;
                offsets[kept] = offset;
                kept++;
            }
        }
        return new SeekTable(java.util.Arrays.copyOf(sampleNumbers, kept), java.util.Arrays.copyOf(offsets, kept));
    }

    public static CommentHeader readVorbisCommentHeader(ParsableByteArray data, boolean hasMetadataHeader, boolean quiet) {
        return new CommentHeader(new String[0]);
    }

    /** The metadata of Vorbis comments; null when there are none. */
    public static zzbk parseVorbisComments(List comments) {
        return null;
    }

    /** The comments of a Vorbis comment header. */
    public static final class CommentHeader {
        public final String[] comments;

        public CommentHeader(String[] comments) {
            this.comments = comments;
        }
    }
}
