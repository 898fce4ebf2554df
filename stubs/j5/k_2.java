// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: a pooled key: a() offers it back to its pool.
package j5;

public interface k_2 {
    void a();
}
