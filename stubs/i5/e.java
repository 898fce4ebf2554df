// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: a data-cache key.
package i5;

public class e {
}
