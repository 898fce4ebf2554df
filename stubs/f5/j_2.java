// Stand-in for a Glide internal (under its obfuscated name) that the merged classes reach into: the request Options.
package f5;

public class j_2 {
}
