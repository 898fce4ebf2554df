// Stand-in for ExoPlayer MatroskaExtractor internals (renamed; merged into ActionHandler): the extractor state read and written by the element handlers.
package mkv;

import android.util.SparseArray;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MkvParser {
    public final SparseArray tracks = new SparseArray();
    public MkvTrack currentTrack;
    public final bytes.ParsableBytes seekIdBuffer = new bytes.ParsableBytes(4);
    public final bytes.ParsableBytes blockAdditionalData = new bytes.ParsableBytes(0);
    public final bytes.ParsableBytes scratch = new bytes.ParsableBytes(4);
    public final VarintReader varintReader = new VarintReader();
    public int seekEntryId;
    public long seekEntryPosition;
    public long segmentContentPosition;
    public long timecodeScale = 1000000L;
    public int blockState;
    public int blockTrackNumber;
    public int blockTrackNumberLength;
    public int blockAdditionalId;
    public long blockDurationUs;
    public int blockSampleCount;
    public int[] blockSampleSizes;
    public int blockSampleIndex;
    public int blockFlags;
    public long blockTimeUs;
    public boolean blockHasReferenceBlock;
    public long clusterTimecodeUs;
    public boolean seenClusterPositionForCuePoint;
    public List<Long> cueTimesUs;
    public List<Long> cueClusterPositions;

    /** Makes sure an element of a track entry is inside one. */
    public void requireTrack(int id) {
        if (currentTrack == null) {
            currentTrack = new MkvTrack();
        }
    }

    /** Makes sure an element of the cues is inside them. */
    public void requireCues(int id) {
        if (cueTimesUs == null) {
            cueTimesUs = new ArrayList<>();
            cueClusterPositions = new ArrayList<>();
        }
    }

    public long scaleTimecodeToUs(long timecode) {
        return timecode * timecodeScale / 1000L;
    }

    /** Reads into scratch until it holds at least length bytes. */
    public void readScratch(extractor.ListRefreshTask input, int length) throws EOFException, InterruptedIOException {
        if (scratch.limit >= length) {
            return;
        }
        if (scratch.data.length < length) {
            scratch.data = Arrays.copyOf(scratch.data, Math.max(scratch.data.length * 2, length));
        }
        input.readFully(scratch.data, scratch.limit, length - scratch.limit, false);
        scratch.limit = length;
    }

    /** Passes a sample on to the track output; there is none here, so its bytes are skipped. */
    public int writeSampleData(extractor.ListRefreshTask input, MkvTrack track, int size) throws EOFException, InterruptedIOException {
        input.skipFully(size);
        return size;
    }

    /** Commits a written sample to the track output; there is none here. */
    public void commitSample(MkvTrack track, long timeUs, int flags, int size, int offset) {
    }
}
