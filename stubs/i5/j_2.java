// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: the fetcher-ready callback of the decode job.
package i5;

public interface j_2 {
    void a(e key, Exception e, g5.e fetcher, Object dataSource);

    void d(f5.g_2 key, Object data, g5.e fetcher, Object dataSource, e originalKey);

    void k(int stage);
}
