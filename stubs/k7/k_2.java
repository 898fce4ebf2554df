// Stand-in for an ExoPlayer internal (under its obfuscated name) used by the merged classes: MediaCodecAdapter.Configuration: the codec info (a.a is its name), format, surface and crypto.
package k7;

public class k_2 {
    public final CodecInfo a;
    public Object b;
    public Object d;
    public Object e;

    public k_2(CodecInfo a) {
        this.a = a;
    }

    public static class CodecInfo {
        public final String a;

        public CodecInfo(String a) {
            this.a = a;
        }
    }
}
