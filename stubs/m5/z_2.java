// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: ModelLoader.LoadData: the source key and the fetcher.
package m5;

public class z_2 {
    public f5.g_2 a;
    public g5.e c;
}
