/*
 * Holds mutable state around one TrackOutput: two int-keyed SparseArrays for tracks and chunks,
 * plus position, duration, timescale, start time, last index and flags. The constructor sets only
 * the output and empty arrays and clears done.
 */
package app.media;

import android.util.SparseArray;

public final class TrackFragmentState {
    public final TrackOutput extractorOutput;
    public final SparseArray tracks;
    public final SparseArray chunkMap;
    public boolean done;
    public long position;
    public long duration;
    public int lastIndex;
    public long startTime;
    public long timescale;
    public boolean sampleReady;
    public boolean seekPending;


    public TrackFragmentState(TrackOutput extractorOutput) {
        this.extractorOutput = extractorOutput;
        this.tracks = new SparseArray<>();
        this.chunkMap = new SparseArray<>();
        this.done = false;
        byte[] buffer = new byte[128];
        new Packet(0, 0, 2, buffer);
    }
}
