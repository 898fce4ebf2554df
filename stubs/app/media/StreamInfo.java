// Stand-in for ExoPlayer's FlacStreamMetadata under a bundled name: the STREAMINFO values of a FLAC
// stream, its seek table and metadata.
package app.media;

import com.google.android.gms.internal.ads.zzbk;

public final class StreamInfo {
    public final int minBlockSizeSamples;
    public final int maxBlockSizeSamples;
    public final int minFrameSize;
    public final int maxFrameSize;
    public final int sampleRate;
    public final int channels;
    public final int bitsPerSample;
    public final long totalSamples;
    public final SeekTable seekTable;
    public final zzbk metadata;

    /** Parses a STREAMINFO block starting at offset. */
    public StreamInfo(int offset, byte[] data) {
        Packet bits = new Packet(data, data.length, 1, (byte) 0);
        bits.setPosition(offset * 8);
        this.minBlockSizeSamples = bits.readBits(16);
        this.maxBlockSizeSamples = bits.readBits(16);
        this.minFrameSize = bits.readBits(24);
        this.maxFrameSize = bits.readBits(24);
        this.sampleRate = bits.readBits(20);
        this.channels = bits.readBits(3) + 1;
        this.bitsPerSample = bits.readBits(5) + 1;
        this.totalSamples = ((long) bits.readBits(4) << 32) | (bits.readBits(32) & 0xFFFFFFFFL);
        this.seekTable = null;
        this.metadata = null;
    }

    public StreamInfo(int minBlockSizeSamples, int maxBlockSizeSamples, int minFrameSize, int maxFrameSize,
            int sampleRate, int channels, int bitsPerSample, long totalSamples, SeekTable seekTable, zzbk metadata) {
        this.minBlockSizeSamples = minBlockSizeSamples;
        this.maxBlockSizeSamples = maxBlockSizeSamples;
        this.minFrameSize = minFrameSize;
        this.maxFrameSize = maxFrameSize;
        this.sampleRate = sampleRate;
        this.channels = channels;
        this.bitsPerSample = bitsPerSample;
        this.totalSamples = totalSamples;
        this.seekTable = seekTable;
        this.metadata = metadata;
    }

    /** The stream length in microseconds, or unset (-9223372036854775807) when unknown. */
    public long getDurationUs() {
        return totalSamples == 0L ? -9223372036854775807L : totalSamples * 1000000L / sampleRate;
    }

    /** The audio/flac format, with the stream marker and STREAMINFO block as its init data. */
    public Format getFormat(byte[] streamMarkerAndInfoBlock, zzbk id3Metadata) {
        // Unlike ExoPlayer, which also sets the maximum input size from maxFrameSize and the PCM
        // encoding from bitsPerSample, this stub's format carries only the MIME type, sample rate,
        // channel count, init data and metadata.
        FormatBuilder builder = new FormatBuilder();
        builder.setMimeType("audio/flac");
        builder.sampleRate = sampleRate;
        builder.channelCount = channels;
        builder.initData = java.util.Collections.singletonList(streamMarkerAndInfoBlock);
        builder.metadata = metadata == null ? id3Metadata : id3Metadata == null ? metadata : metadata.d(id3Metadata);
        return new Format(builder);
    }
}
