// Stand-in for ExoPlayer's Ogg StreamReader under a bundled name: the state of one Ogg stream (0
// headers, 1 skip headers, 2 payload, 3 end), its packets, granule counters and seeker. Subclasses
// say how a stream's headers and packets are read.
package app.media;

import app.extractor.PacketReader;

public abstract class OggStream {
    public final PacketReader packetReader = new PacketReader();
    public ExtractorOutput output;
    public TrackOutput trackOutput;
    public SeekMap seekMap;
    public SetupData setupData = new SetupData();
    public int state;
    public long sampleRate;
    public long targetGranule;
    public long currentGranule;
    public long payloadStart;
    public long pendingLength;
    public boolean seekMapSet;
    public boolean formatSet;

    public void reset(boolean headerData) {
        if (headerData) {
            setupData = new SetupData();
            payloadStart = 0L;
            state = 0;
        } else {
            state = 1;
        }
        targetGranule = -1L;
        currentGranule = 0L;
    }

    public void onSeek(long currentGranule) {
        this.currentGranule = currentGranule;
    }

    /** The number of granules in a payload packet, or -1 to skip it. */
    public abstract long preparePayload(ParsableByteArray packet);

    /** Reads one header packet into setupData; true while more header packets follow. */
    public abstract boolean readHeaders(ParsableByteArray packet, long position, SetupData setupData);
}
