// Stand-in for the seeker an Ogg stream reader sets up from its headers (a bundled name).
package app.extractor;

import app.media.SeekMap;

public class HeaderSeeker extends SeekMap {
    public HeaderSeeker(long durationUs, long startPosition) {
        super(durationUs, startPosition);
    }
}
