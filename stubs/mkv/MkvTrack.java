// Stand-in for ExoPlayer MatroskaExtractor internals (renamed; merged into ActionHandler): one track and its element values.
package mkv;

/**
 * Fields start at zero or null here; ExoPlayer's track starts channelCount at 1 and width at -1.
 */
public class MkvTrack {
    public byte[] projectionData;
    public byte[] codecPrivate;
    public byte[] sampleStrippedBytes;
    public byte[] dolbyVisionConfig;
    public extractor.EncryptionData cryptoData;
    public int blockAddIdType;
    public String codecId;
    public Object output;
    public int type;
    public int defaultSampleDurationNs;
    public boolean flagDefault;
    public boolean flagForced;
    public int channelCount;
    public int width;
    public int height;
    public int number;
    public int stereoMode;
    public int displayWidth;
    public int displayUnit;
    public int displayHeight;
    public int maxBlockAdditionId;
    public long codecDelayNs;
    public long seekPreRollNs;
    public int audioBitDepth;
    public int projectionType;
    public int colorRange;
    public int colorTransfer;
    public boolean hasColorInfo;
    public int colorSpace;
    public int maxContentLuminance;
    public int maxFrameAverageLuminance;
}
