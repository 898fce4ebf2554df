// Stand-in for an ads SDK internal result message (under its obfuscated name).
package app.media;

public class n9 {
    public final int kind;
    public final Object value;

    public n9(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
