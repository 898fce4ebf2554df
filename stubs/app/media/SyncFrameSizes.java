// Stand-in for ExoPlayer's AC-3 sync-frame size table under a bundled name: the stand-in carries no
// table, so every size is unknown (-1) and sniffing an AC-3 stream stops at the first frame.
package app.media;

public final class SyncFrameSizes {
    private SyncFrameSizes() {
    }

    public static int frameSize(int sampleRateCode, int frameSizeCode) {
        return -1;
    }
}
