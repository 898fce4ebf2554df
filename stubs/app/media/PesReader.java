// Stand-in for ExoPlayer's PsExtractor.PesReader under its bundled name: the reader of one stream
// and the PES header state it needs.
package app.media;

public final class PesReader {
    public final ElementaryStreamReader reader;
    public final TimestampAdjuster timestampAdjuster;
    public final Packet pesScratch = new Packet(new byte[64], 64, 0, (byte) 0);
    public boolean hasPts;
    public boolean hasDts;
    public boolean dtsAdjusted;

    public PesReader(ElementaryStreamReader reader, TimestampAdjuster timestampAdjuster) {
        this.reader = reader;
        this.timestampAdjuster = timestampAdjuster;
    }
}
