// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: a cache Key.
package f5;

public class g_2 {
}
