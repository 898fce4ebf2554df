// Stand-in for ExoPlayer's OggPageHeader under a bundled name: the header of one Ogg page, peeked
// from the input.
package app.media;

public final class FrameHeader {
    public int type;
    public long granulePosition;
    public int count;
    public int headerSize;
    public int bodySize;

    /** Peeks one page header ("OggS", type, granule, segment table); false if there is none. */
    public boolean populate(ExtractorInput input, boolean quiet) {
        byte[] header = new byte[27];
        if (!input.peekFully(header, 0, 27, quiet)) {
            return false;
        }
        if (header[0] != 'O' || header[1] != 'g' || header[2] != 'g' || header[3] != 'S') {
            return false;
        }
        type = header[5] & 0xFF;
        granulePosition = 0L;
        for (int i = 13; i >= 6; i--) {
            granulePosition = (granulePosition << 8) | (header[i] & 0xFF);
        }
        count = header[26] & 0xFF;
        headerSize = 27 + count;
        byte[] laces = new byte[count];
        if (!input.peekFully(laces, 0, count, quiet)) {
            return false;
        }
        bodySize = 0;
        for (byte lace : laces) {
            bodySize += lace & 0xFF;
        }
        return true;
    }
}
