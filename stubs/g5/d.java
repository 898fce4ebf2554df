// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: DataFetcher.DataCallback: data ready, or load failed.
package g5;

public interface d {
    void g(Object data);

    void b(Exception e);
}
