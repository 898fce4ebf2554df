// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: SourceGenerator: its current load (w), callback (s), original key (x), helper (r) and the data
// kept for caching (v).
package i5;

public class c0_2 {
    public m5.z_2 w;
    public j_2 s;
    public e x;
    public DecodeHelper r = new DecodeHelper();
    public Object v;

    public static class DecodeHelper {
        public l p = new l();
    }
}
