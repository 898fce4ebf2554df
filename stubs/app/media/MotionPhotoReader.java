// Stand-in for the MP4 extractor that reads a motion photo's video (bundled name): the stand-in
// reads no MP4, so sniffing fails and the JPEG extractor ends at the photo.
package app.media;

import wrappers.InputWrapper;

public final class MotionPhotoReader {
    public final BoxFactory boxFactory;
    public final int flags;

    public MotionPhotoReader(BoxFactory boxFactory, int flags) {
        this.boxFactory = boxFactory;
        this.flags = flags;
    }

    public boolean sniff(InputWrapper input) {
        return false;
    }

    public void init(InputWrapper output) {
    }

    /** -1: end of input. */
    public int read(InputWrapper input, PositionHolder seekPosition) {
        return -1;
    }

    public void seek(long position, long timeUs) {
    }
}
