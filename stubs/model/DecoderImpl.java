// Stand-in for a Glide model loader built over a sized buffer.
package model;

public final class DecoderImpl extends ModelHolder {
    public final SizedBuffer buffer;

    public DecoderImpl(SizedBuffer buffer) {
        this.buffer = buffer;
    }
}
