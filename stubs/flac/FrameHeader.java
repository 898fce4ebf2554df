// Stand-in for ExoPlayer's FlacStreamMetadata under a renamed name: the values a frame header is
// checked against.
package flac;

public class FrameHeader {
    public int channelCount;
    public int sampleRateCode;
    public int maxBlockSize;
    public int sampleSize;
    public int expectedValue;
}
