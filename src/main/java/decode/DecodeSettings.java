package decode;

/** The longest side, in pixels, to which collage images are sampled down when decoded. */
public final class DecodeSettings {
    public static int maxImageSize = 512;

    private DecodeSettings() {
    }
}
