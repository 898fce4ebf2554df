// Stand-in for ExoPlayer's OggPacket under a bundled name: reads the input page by page; each page
// body is taken as one packet.
package app.extractor;

import app.media.ExtractorInput;
import app.media.FrameHeader;
import app.media.ParsableByteArray;

public final class PacketReader {
    public final Object pageHeader = new FrameHeader();
    public final Object packet = new ParsableByteArray(0, new byte[65025]);
    public int segmentIndex = -1;
    public boolean populated;

    /** Reads the next packet into packet; false at the end of the input. */
    public boolean readPacket(ExtractorInput input) {
        FrameHeader header = (FrameHeader) pageHeader;
        ParsableByteArray buffer = (ParsableByteArray) packet;
        if (!header.populate(input, true)) {
            return false;
        }
        input.peekBufferPosition = 0;
        input.peekPosition = 0;
        input.skipFully(header.headerSize);
        buffer.reset(header.bodySize);
        input.readFully(buffer.data, 0, header.bodySize, false);
        segmentIndex = header.count - 1;
        populated = true;
        return true;
    }
}
