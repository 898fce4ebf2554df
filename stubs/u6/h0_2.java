// Stand-in for an ExoPlayer internal (under its obfuscated name) used by the merged classes: Format.Builder: the values a Format is built from.
package u6;

public class h0_2 {
    public String a;
    public int c;
    public int d;
    public String k;
    public Object m;
    public int C;
}
