// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: a Provider.
package m5;

public interface p0_2 {
    Object get();
}
