// Stand-in for an ExoPlayer internal (under its obfuscated name) used by the merged classes: Format: id, flags, sample mime type, initialization data and channel.
package u6;

public class i0_2 {
    public String r;
    public int t;
    public int u;
    public String C;
    public Object E;
    public int U;

    public i0_2(h0_2 builder) {
        this.r = builder.a;
        this.t = builder.c;
        this.u = builder.d;
        this.C = builder.k;
        this.E = builder.m;
        this.U = builder.C;
    }
}
