// Stand-in for an okio-style byte buffer internal (library, under its obfuscated name): an immutable byte string; u is the
// empty one.
package mj;

public class h_2 {
    public static final h_2 u = new h_2(new byte[0]);
    public final byte[] data;

    public h_2(byte[] data) {
        this.data = data;
    }
}
