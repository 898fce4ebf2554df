// Stand-in for a Glide model loader built over a sized buffer.
package app.model;

public final class DecoderWrapper extends DecoderHolder {
    public final SizedBuffer buffer;

    public DecoderWrapper(SizedBuffer buffer) {
        this.buffer = buffer;
    }
}
