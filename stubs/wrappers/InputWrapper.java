// Stand-in for small bundled ExoPlayer motion-photo holders under one name: a description (photo
// time and container items), an input whose positions start at an offset, or an output whose seek
// positions do.
package wrappers;

import app.media.ExtractorInput;
import app.media.ExtractorOutput;

import java.util.AbstractCollection;

public final class InputWrapper {
    public final long value;
    public final Object payload;

    public InputWrapper(long photoPresentationTimestampUs, AbstractCollection items) {
        this.value = photoPresentationTimestampUs;
        this.payload = items;
    }

    public InputWrapper(ExtractorInput input, long startOffset) {
        this.value = startOffset;
        this.payload = input;
    }

    public InputWrapper(long startOffset, ExtractorOutput output) {
        this.value = startOffset;
        this.payload = output;
    }
}
