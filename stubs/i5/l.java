// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: DiskCacheStrategy: a() says whether data from a source may be cached (never, here).
package i5;

public class l {
    public boolean a(Object dataSource) {
        return false;
    }
}
